/*
 * Opens the text editor's background-colour panel. bgColorIcon alone is highlighted and the text
 * view is reset. backColorGrid and backColorLayout are shown while the other grids and
 * shadowColorLayout are hidden. A fresh ColorAdapter over StickerCategory.colors, reporting to
 * owner, replaces owner.colorAdapter on backColorGrid.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class TextTabClickListener implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	TextTabClickListener(CollageEditorActivity4 owner) {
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
.setBackgroundResource(R.drawable.adtext_button_selector);
owner.bgColorIcon
		.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
owner.alignIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.doneIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);

CollageEditorActivity4.resetTextView(owner, owner.textEditView);

owner.fontGrid.setVisibility(View.GONE);
owner.colorGrid.setVisibility(View.GONE);
owner.backColorGrid.setVisibility(View.VISIBLE);
owner.shadowColorGrid.setVisibility(View.GONE);

owner.backColorLayout.setVisibility(View.VISIBLE);
owner.shadowColorLayout.setVisibility(View.GONE);

// Layout c32 is also used by the text-colour and shadow-colour adapters, so changing it affects
// all three panels.
owner.colorAdapter = new ColorAdapter(owner,
		R.layout.c32, StickerCategory.colors, owner);
owner.backColorGrid.setAdapter(owner.colorAdapter);
	}
}
