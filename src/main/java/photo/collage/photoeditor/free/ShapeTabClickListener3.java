/*
 * Opens the text editor's font panel. Only fontIcon is highlighted and the text view is reset.
 * fontGrid is the only grid shown and both colour layouts are hidden. A fresh StickerGridAdapter
 * over owner.fontPaths, reporting to owner, is set on fontGrid, replacing owner.fontAdapter.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ShapeTabClickListener3 implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	ShapeTabClickListener3(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.keyboardIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.fontIcon
		.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
owner.colorsIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.bgColorIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.shadowColorIcon
.setBackgroundResource(R.drawable.adtext_button_selector);
owner.alignIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.doneIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);

CollageEditorActivity4.resetTextView(owner, owner.textEditView);

owner.fontGrid.setVisibility(View.VISIBLE);
owner.colorGrid.setVisibility(View.GONE);
owner.backColorGrid.setVisibility(View.GONE);
owner.shadowColorGrid.setVisibility(View.GONE);

owner.backColorLayout.setVisibility(View.GONE);
owner.shadowColorLayout.setVisibility(View.GONE);

// The adapter loads each fontPaths entry with Typeface.createFromAsset, so each must name a font
// file in the app's assets.
owner.fontAdapter = new StickerGridAdapter(owner,
		R.layout.c29, owner.fontPaths, owner);
owner.fontGrid.setAdapter(owner.fontAdapter);
	}
	
}
