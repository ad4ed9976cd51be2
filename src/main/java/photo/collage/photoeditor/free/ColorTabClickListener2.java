/*
 * Switches the text editor to its text-colour panel. Only colorsIcon is highlighted and the text
 * view is reset. colorGrid becomes the only visible grid, both colour layouts are hidden, and a
 * ThumbnailAdapter over StickerCategory.colors, reporting to owner, is attached to colorGrid.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ColorTabClickListener2 implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	ColorTabClickListener2(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.keyboardIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.fontIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.colorsIcon
		.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
owner.bgColorIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.shadowColorIcon
.setBackgroundResource(R.drawable.adtext_button_selector);
owner.alignIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.doneIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);

CollageEditorActivity4.resetTextView(owner, owner.textEditView);

owner.fontGrid.setVisibility(View.GONE);
owner.colorGrid.setVisibility(View.VISIBLE);
owner.backColorGrid.setVisibility(View.GONE);
owner.shadowColorGrid.setVisibility(View.GONE);

owner.backColorLayout.setVisibility(View.GONE);
owner.shadowColorLayout.setVisibility(View.GONE);

// A new adapter is built on every click and stored on owner, replacing the previous one.
owner.thumbnailAdapter = new ThumbnailAdapter(
		owner, R.layout.c32,
		StickerCategory.colors, owner);
owner.colorGrid.setAdapter(owner.thumbnailAdapter);
	}
}
