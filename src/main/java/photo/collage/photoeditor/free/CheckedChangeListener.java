/*
 * Records each checkbox's new checked state in the grid adapter's checkedStates, keyed by the
 * button's tag.
 */
package photo.collage.photoeditor.free;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ImageGridAdapter gridAdapter;

    CheckedChangeListener(ImageGridAdapter imageGridAdapter) {
        this.gridAdapter = imageGridAdapter;
    }

    @Override
    public void onCheckedChanged(
            CompoundButton buttonView, boolean isChecked) {
        // The tag must be an Integer: any other type throws ClassCastException, and a null tag
        // fails when it is unboxed to an int key.
        gridAdapter.checkedStates.put(
                (Integer) buttonView.getTag(),
                isChecked);
    }
}
