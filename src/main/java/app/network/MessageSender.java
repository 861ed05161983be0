/*
 * Constructing a MessageSender performs the send: the constructor starts an InsertMessageTask with
 * name, body and the fixed flag "1". That task reads context, url, values and http from this
 * object and writes progress and response back into it.
 */
package app.network;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.HashMap;

import app.messages.db.MessageDatabase;

public class MessageSender {

	public Context context;
	public ProgressDialog progress;
	public String url = "https://api.wtmod.com/halat/InsertUserMassage.php";
	public String name;
	public String body;
	public String response;

	public HashMap<String, String> values = new HashMap<String, String>();
	public HttpClient http = new HttpClient();

	public MessageSender(Context context, String name, String body) {
		this.context = context;
		this.name = name;
		this.body = body;

		new InsertMessageTask(this).execute(name, body, "1");

		new MessageDatabase(context);
	}
}
