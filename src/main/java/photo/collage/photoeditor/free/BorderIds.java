/*
 * Three public static ten-entry int arrays of fixed values, read by index; final fixes only the
 * array references, so their elements can still be overwritten at run time.
 */
package photo.collage.photoeditor.free;

public class BorderIds {
	
	public static final int[] borderSet1Ids = {
		2130838029, 2130838031, 2130838032, 2130838033, 2130838034,
		2130838035, 2130838036, 2130838037, 2130838038, 2130838030 
	};

	public static final int[] borderSet2Ids = {
		2130838039, 2130838041, 2130838042, 2130838043, 2130838044,
		2130838045, 2130838046, 2130838047, 2130838048, 2130838040 
	};

	public static final int[] borderSet3Ids = {
		2130838049, 2130838051, 2130838052, 2130838053, 2130838054,
		2130838055, 2130838056, 2130838057, 2130838058, 2130838050 
	};

	
}
