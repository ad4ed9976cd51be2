/*
 * Takes the colour picked in the dialog that TextureClickListener2 opens, builds a colour mask
 * bitmap from it, blurs it, and sets it as the collage texture. Cancelling changes nothing.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		 this.textureListener.editor.collageView.setTexture(this.textureListener.editor.blurShadow(this.textureListener.editor.colorMaskBitmap(color)));
	}
	

	ColorPickCallback(TextureClickListener2 textureClickListener2)
	{
		this.textureListener = textureClickListener2;
	}
	final TextureClickListener2 textureListener;
}
