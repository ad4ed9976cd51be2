package photo.collage.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Shown on leaving the main menu while ads are on: the promoted apps of the last fetch, each
 * opening its store page, and an Exit button that closes the app.
 */
public class ExitAdActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText("Try our other apps");
		root.addView(title);
		int size = (int) (64 * getResources().getDisplayMetrics().density);
		for (Object o : AppListHolder.apps) {
			ImageView icon = new ImageView(this);
			icon.setTag(o);
			icon.setOnClickListener(this);
			Picasso.with(this).load(((PromoApp) o).icon).into(icon);
			root.addView(icon, new LinearLayout.LayoutParams(size, size));
		}
		Button exit = new Button(this);
		exit.setText("Exit");
		exit.setOnClickListener(this);
		root.addView(exit);
		setContentView(root);
	}

	/** An app icon opens its store link (the web page when no store app answers); Exit closes the app. */
	public void onClick(View v) {
		if (v.getTag() == null) {
			finishAffinity();
			return;
		}
		String link = ((PromoApp) v.getTag()).link;
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("market://details?id=", "https://play.google.com/store/apps/details?id="))));
		}
	}
}
