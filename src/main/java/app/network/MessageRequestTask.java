/*
 * First step of MessageLoader's chain. It posts the id in the background through the loader's
 * shared params and client, then, on the UI thread, stores the reply as the loader's json and
 * starts the parse task, so parsing never begins before the reply exists.
 */
package app.network;

import android.os.AsyncTask;

public class MessageRequestTask extends AsyncTask<String,Void,String> {
	public final MessageLoader loader;

	public MessageRequestTask(MessageLoader loader) {
		this.loader = loader;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... arg0) {

		loader.params.put("ID", arg0[0]);
		loader.response = loader.http.post(loader.params, loader.url);
		return loader.response;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		loader.json = result;

		loader.new MessageParseTask(loader.context).execute();
	}
}
