/*
 * Highlights the align button and returns the other six toolbar buttons to their selector. It then
 * advances owner.textAlign one step and sets the matching gravity on textEditView and the matching
 * icon on alignIcon. Grids and panels are left as they are.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class TextAlignClickListener2 implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	TextAlignClickListener2(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	/**
	 * textAlign holds the alignment state: 1 centre, 2 left, 3 right. Any other value leaves the
	 * gravity and the icon unchanged.
	 */
	public void onClick(View view) {
		owner.keyboardIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.fontIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.colorsIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.bgColorIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);
owner.shadowColorIcon
.setBackgroundResource(R.drawable.adtext_button_selector);
owner.alignIcon
		.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
owner.doneIcon
		.setBackgroundResource(R.drawable.adtext_button_selector);

// Cycles the alignment: center -> left -> right -> center.
if (owner.textAlign == 1) {
	// Example: from 1, taps give 2 (left), then 3 (right), then 1 (centre) again.
	owner.textAlign=2;
	owner.textEditView.setGravity(android.view.Gravity.LEFT);
	owner.alignIcon.setImageResource(R.drawable.adtext_align_left);
} else if (owner.textAlign == 2) {
	owner.textAlign=3;
	owner.textEditView.setGravity(android.view.Gravity.RIGHT);
	owner.alignIcon.setImageResource(R.drawable.adtext_align_right);
}  else if (owner.textAlign == 3) {
	owner.textAlign=1;
	owner.textEditView.setGravity(android.view.Gravity.CENTER);
	owner.alignIcon.setImageResource(R.drawable.adtext_align_center);
}
	}
}
