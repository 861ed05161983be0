package app.fonts;

import android.view.View;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Handles Search button click events.
 */
public class SearchClickListener implements View.OnClickListener {
	public final Main3Activity activity;

	public SearchClickListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The text is read at click time, so the copy always uses what is currently typed.
		activity.inputText = activity.textInput.getText().toString();
		activity.actionHelper.copyText(activity.inputText, activity);

	}
}
