/*
 * On a click, copies the name and message fields into the activity's pending fields. If
 * SendMassage.isNetworkConnected reports a connection, it starts a MessageSender with those values
 * and clears both inputs. Otherwise it shows a short toast and leaves the typed text in place.
 */
package app.messaging;

import android.view.View;
import android.widget.Toast;

import app.network.MessageSender;

import plus.golden.wts.MyMsg.SendMassage;

/**
 * Sends the entered name and message when clicked, if a connection is available.
 */
public class SendClickListener implements View.OnClickListener {
	public final SendMassage activity;

	public SendClickListener(SendMassage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pendingName = activity.userNameInput.getText().toString();
		activity.pendingMessage = activity.messageInput.getText().toString();

		if (SendMassage.isNetworkConnected(activity)) {
			new MessageSender(activity, activity.pendingName, activity.pendingMessage);
			activity.messageInput.setText(null);
			activity.userNameInput.setText(null);
		} else {
			Toast.makeText(activity, "الرجاء الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
		}
	}
}
