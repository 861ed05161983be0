package app.fonts;

import android.view.View;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Handles Convert button click events.
 */
public class ConvertClickListener implements View.OnClickListener {
	public final Main3Activity activity;

	public ConvertClickListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The text is read at click time, so each share uses what is currently typed.
		activity.inputText = activity.textInput.getText().toString();
		activity.actionHelper.shareToFacebook(activity.inputText, activity);
	}
}
