package app.messaging;

import android.view.View;
import android.widget.Toast;

import app.network.MessageSender;

import plus.golden.wts.MyMsg.SendMassage;

/**
 * Sends the entered name and message when clicked, if a connection is available.
 */
public class SendClickListener implements View.OnClickListener {
	public final SendMassage message;

	public SendClickListener(SendMassage message) {
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// Both fields are read into strings before the connection check, so clearing the inputs
		// afterwards cannot change what is sent.
		message.pendingName = message.userNameInput.getText().toString();
		message.pendingMessage = message.messageInput.getText().toString();

		// The typed text is kept when there is no connection.
		if (SendMassage.isNetworkConnected(message)) {
			new MessageSender(message, message.pendingName, message.pendingMessage);
			message.messageInput.setText(null);
			message.userNameInput.setText(null);
		} else {
			Toast.makeText(message, "الرجاء الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
		}
	}
}
