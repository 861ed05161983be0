package app.fonts;

import android.content.Intent;
import android.view.View;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Picks an image for the decorator; the result comes back with request code 1.
 */
public class ImageClickListener implements View.OnClickListener {
	public final Main3Activity activity;

	public ImageClickListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 1);
	}
}
