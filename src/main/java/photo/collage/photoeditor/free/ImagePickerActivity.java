package photo.collage.photoeditor.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Lets the user pick an image file; returns its absolute path as the "path" extra with RESULT_OK. */
public class ImagePickerActivity extends Activity implements StringCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HostFragment host = new HostFragment();
		host.pathCallback = this;
		getFragmentManager().beginTransaction().replace(android.R.id.content, host).commit();
	}

	@Override
	public void onPathSelected(String path) {
		setResult(RESULT_OK, new Intent().putExtra("path", path));
		finish();
	}
}
