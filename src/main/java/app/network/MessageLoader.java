/*
 * Fetches messages for an id and stores them. MessageLoader holds all shared state: params, the
 * client, the reply string in json and the parsed list in messages. MessageRequestTask fills json,
 * and only after that does MessageParseTask read it.
 */
package app.network;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.messages.db.MessageDatabase;
import app.model.SupDataItem;

public class MessageLoader {

	public Context context;
	public MessageDatabase database;
	public String url = "https://api.wtmod.com/halat/FilterNewMessage.php";
	public String response;

	public List<SupDataItem> messages;
	public String json;
	public HttpClient http = new HttpClient();

	public HashMap<String, String> params = new HashMap<String, String>();

	public MessageLoader(Context context, MessageDatabase database) {
		this.context = context;
		this.database = database;
	}

	/**
	 * Starts a two-step chain. MessageRequestTask posts the id, then MessageParseTask parses the
	 * reply and passes the list to the database.
	 */
	public void load(String id) {
		new MessageRequestTask(this).execute(id);
	}

	/**
	 * Parses json off the UI thread into SupDataItem objects, then inserts them from onPostExecute
	 * on the UI thread.
	 */
	class MessageParseTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		public MessageParseTask(Context context) {

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {

				// json is null only if post returned null, for example on an empty 200 body. An
				// empty string or the failure text still reaches new JSONArray and throws
				// JSONException.
				if (json != null) {
					try {
						JSONArray jsonArray = new JSONArray(json);
						// The list is created only after the array parses, so a failed parse on
						// the first load leaves messages null and nothing is inserted. A missing
						// key at element i throws after i items were added, and that partial list
						// is still inserted.
						messages = new ArrayList<SupDataItem>();

						for (int i = 0; i < jsonArray.length(); i++) {
							SupDataItem s = new SupDataItem();
							JSONObject jsonO = jsonArray.getJSONObject(i);
							s.setItemId(jsonO.getInt("ID"));
							s.setMessage(jsonO.getString("MESSAGE"));
							s.setMsgCat(jsonO.getInt("MSG_CAT"));
							s.setFav(jsonO.getInt("FAV"));
							s.setSeen(jsonO.getInt("IS_SEEN"));
							s.isNew = jsonO.getInt("IS_NEW");
							s.isTop = jsonO.getInt("IS_TOP");
							messages.add(s);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The null check skips insertion when no list was ever built.
			if (messages != null)
				database.insertMessages(messages);

		}

	}
}
