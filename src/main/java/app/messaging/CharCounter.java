/*
 * Runnable that shows the length of the message input in messageView, then reposts itself on the
 * handler every 100 ms, so once posted it keeps refreshing until it is removed from that handler.
 */
package app.messaging;

import android.os.Handler;

import app.text.TextBuilder;

import plus.golden.wts.MyMsg.SendMassage;

public class CharCounter implements Runnable {
	public final Handler handler;
	public final SendMassage activity;

	public CharCounter(SendMassage activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		activity.messageView.setText(TextBuilder.create("").append(activity.messageInput.length()).toString());
		handler.postDelayed(this, 100);
	}
}
