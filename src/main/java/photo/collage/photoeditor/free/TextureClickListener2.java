/*
 * Handles taps on texture entries. The view id indexes CollageIds.drawableIds to pick a drawable.
 * For an ordinary entry, a tiled mask of that drawable is blurred and set as the collage texture.
 * The palette entry passes the choice on to ColorPickCallback.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener2 implements View.OnClickListener {
	TextureClickListener2(CollageEditorActivity5 editor)
	{
		this.editor = editor;
	}
    final CollageEditorActivity5 editor;
	
	
	@Override
	public void onClick(View view) {
		// The palette entry opens a colour picker, any other entry is applied as a texture
		switch (CollageIds.drawableIds[view.getId()])
		{
		case R.drawable.adtext_palette:
			// The picker starts at red, and the true flag turns on its alpha slider.
			AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(editor, Color.RED, true, new ColorPickCallback(this));
			colorDialog.show();
			break;
			default:
				editor.collageView.setTexture(editor.blurShadow(editor.tileMaskBitmap(CollageIds.drawableIds[view.getId()])));
				break;
			
		}		
	}
}
