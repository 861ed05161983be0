/*
 * Runnable that writes the length of the activity's text input into its long-text view, then
 * reposts itself on the given handler after 1000 ms, so once posted it repeats until removed from
 * that handler.
 */
package app.fonts;

import android.os.Handler;

import app.text.TextBuilder;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Real-time character counter for Main3Activity displaying input length.
 */
public class ActivityCharCounter implements Runnable {
	public final Main3Activity activity;
	public final Handler handler;

	public ActivityCharCounter(Main3Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		activity.longText.setText(TextBuilder.create("").append(activity.textInput.length()).toString());
		handler.postDelayed(this, 1000);
	}
}
