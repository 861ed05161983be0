/*
 * Runs on a MessageSender. Before the work it shows a cancelable progress dialog. In the
 * background it posts name, message and a flag (arg0[0..2], in that order) to the sender's url.
 * Afterwards it dismisses the dialog and toasts whatever post returned, which can be "" or the
 * failure text.
 */
package app.network;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

public class InsertMessageTask extends AsyncTask<String,Void,String> {
	public final MessageSender sender;

	public InsertMessageTask(MessageSender sender) {
		this.sender = sender;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		sender.progress = ProgressDialog.show(sender.context, "Loading Data", null, true, true);
	}

	@Override
	protected String doInBackground(String... arg0) {
		sender.values.put("NAME", arg0[0]);
		sender.values.put("MASSAGE", arg0[1]);
		sender.values.put("U_NEW", arg0[2]);

		sender.response = sender.http.post(sender.values, sender.url);

		return sender.response;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		sender.progress.dismiss();
		Toast.makeText(sender.context, result, Toast.LENGTH_SHORT).show();
	}
}
