/*
 * Mirrors MessageLoader for another endpoint. StudentRequestTask posts the id and stores the reply
 * in json, then StudentParseTask reads json, fills students and passes the list to
 * MessageDatabase.insertUserMessages. These fields are the only link between the two tasks.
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
import app.model.GropoDataItem;

/**
 * Fetches student data from the server and passes the parsed items to the database.
 */
public class StudentLoader {

	public Context context;
	public MessageDatabase database;
	public String url = "https://api.wtmod.com/halat/FilterStudentData.php";
	public String response;

	public List<GropoDataItem> students;
	public String json;
	public HttpClient http = new HttpClient();

	public HashMap<String, String> params = new HashMap<String, String>();

	public StudentLoader(Context context, MessageDatabase database) {
		this.context = context;
		this.database = database;
	}

	/**
	 * Starts a two-step chain. StudentRequestTask posts the id, then StudentParseTask parses the
	 * reply and passes the list to the database.
	 */
	public void load(String id) {
		new StudentRequestTask(this).execute(id);
	}

	/**
	 * Parses json off the UI thread into GropoDataItem objects. Each element must carry ID and
	 * U_NEW as ints and NAME and MESSAGES as strings.
	 */
	class StudentParseTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		public StudentParseTask(Context context) {

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {

				// An empty reply or the failure text from post is not valid JSON, so it throws
				// JSONException below and is only printed.
				if (json != null) {
					try {
						JSONArray jsonArray = new JSONArray(json);
						// The list exists only after the array parses. If a later element lacks a
						// key, the items added before it stay in the list and are still inserted.
						students = new ArrayList<GropoDataItem>();

						for (int i = 0; i < jsonArray.length(); i++) {
							GropoDataItem g = new GropoDataItem();
							JSONObject jsonO = jsonArray.getJSONObject(i);
							g.setItemId(jsonO.getInt("ID"));
							g.setName(jsonO.getString("NAME"));
							g.setMessage(jsonO.getString("MESSAGES"));
							g.setUpdated(jsonO.getInt("U_NEW"));
							students.add(g);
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
			// Runs on the UI thread and skips insertion when parsing never created a list.
			if (students != null)
				database.insertUserMessages(students);
		}

	}
}
