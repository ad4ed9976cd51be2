/*
 * Opens the text editor's shadow-colour panel. Only shadowColorIcon is highlighted and the text
 * view is reset. shadowColorGrid and shadowColorLayout are shown while the other grids and
 * backColorLayout are hidden. A TextureGridAdapter over StickerCategory.colors, reporting to
 * owner, is attached to shadowColorGrid.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class FontTabClickListener3 implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	FontTabClickListener3(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.keyboardIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.fontIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.colorsIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.shadowColorIcon
.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
owner.bgColorIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.alignIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.doneIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);

CollageEditorActivity4.resetTextView(owner, owner.textEditView);
owner.fontGrid.setVisibility(View.GONE);
owner.colorGrid.setVisibility(View.GONE);
owner.backColorGrid.setVisibility(View.GONE);
owner.shadowColorGrid.setVisibility(View.VISIBLE);

owner.backColorLayout.setVisibility(View.GONE);
owner.shadowColorLayout.setVisibility(View.VISIBLE);

// Each click builds a fresh adapter and replaces owner.textureAdapter.
owner.textureAdapter = new TextureGridAdapter(
		owner, R.layout.c32, StickerCategory.colors,
		owner);
owner.shadowColorGrid.setAdapter(owner.textureAdapter);
	}
}
