/*
 * Five public static int arrays of fixed values: iconSet1Ids to iconSet4Ids hold ten entries each
 * and iconSet5Ids holds five. final fixes only the array references, so an element overwritten at
 * run time changes what every reader sees.
 */
package photo.collage.photoeditor.free;

public class CollageIconIds {
	
	public static final int[] iconSet1Ids = {
		2130837984, 2130837986, 2130837987, 2130837988, 2130837989,
		2130837990, 2130837991, 2130837992, 2130837993, 2130837985 
	};

	public static final int[] iconSet2Ids = {
		2130837994, 2130837996, 2130837997, 2130837998, 2130837999,
		2130838000, 2130838001, 2130838002, 2130838003, 2130837995 
	};

	public static final int[] iconSet3Ids = {
		2130838004, 2130838006, 2130838007, 2130838008, 2130838009,
		2130838010, 2130838011, 2130838012, 2130838013, 2130838005 
	};

	public static final int[] iconSet4Ids = {
		2130838014, 2130838016, 2130838017, 2130838018, 2130838019,
		2130838020, 2130838021, 2130838022, 2130838023, 2130838015 
	};

	public static final int[] iconSet5Ids = {
		2130838024, 2130838025, 2130838026, 2130838027, 2130838028 
	};
	
}
