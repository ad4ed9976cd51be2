package photo.collage.photoeditor.free;

import android.content.DialogInterface;
import android.content.Intent;

class ShareYesListenerThree implements DialogInterface.OnClickListener {

	final SingleGridStickerActivity owner;

	ShareYesListenerThree(SingleGridStickerActivity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		String shareText = owner.getString(R.string.app_name) + ":-\n"
				+ "Create your cool photo collage with this awesome app. Please download via below link. " + "\n"
				+ "https://play.google.com/store/apps/details?id=" + owner.getPackageName();
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		owner.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
}
