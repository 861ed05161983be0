package app.messaging;

import android.os.Handler;

import app.text.TextBuilder;

import plus.golden.wts.MyMsg.SendMassage;

public class CharCounter implements Runnable {
	public final Handler handler;
	public final SendMassage message;

	/**
	 * Reschedules itself every 100 ms, so it keeps running until its callbacks are removed from
	 * the handler.
	 */
	public CharCounter(SendMassage message, Handler handler) {
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void run() {
		message.messageView.setText(TextBuilder.create("").append(message.messageInput.length()).toString());
		handler.postDelayed(this, 100);
	}
}
