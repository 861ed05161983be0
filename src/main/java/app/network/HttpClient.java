/*
 * Sends form-encoded POST requests and returns the first line of the reply. encodeParams builds
 * the body from a map, and post opens the connection, writes that body, reads the reply and always
 * disconnects. The builder, stream and response are instance fields that each call reuses, so one
 * instance should serve one request at a time.
 */
package app.network;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpClient {
	public URL url;
	public OutputStream output;
	public BufferedWriter writer;
	public String encodedParams;
	public String response = "";

	public BufferedReader reader;
	public StringBuilder builder = new StringBuilder();

	public HttpClient() {

	}

	/**
	 * Joins the entries as "&key=value" pairs, each UTF-8 URL-encoded. The result therefore starts
	 * with "&": {ID=7} gives "&ID=7", and an empty map gives "". Pair order follows HashMap
	 * iteration order, which is unspecified. A null key or value throws NullPointerException
	 * inside URLEncoder.
	 */
	public String encodeParams(HashMap<String,String> params) throws UnsupportedEncodingException {

		// The shared builder is reset here; without this, a second call would return the previous
		// body plus the new pairs.
		builder.setLength(0);
		for(Map.Entry<String,String> entry : params.entrySet()) {
			builder.append("&");
			builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
			builder.append("=");
			builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		encodedParams = builder.toString();

		return encodedParams;
	}

	/**
	 * The server that the given addresses name. The system property "wts.server" points them at
	 * another base address, such as the stand-in on this machine.
	 */
	public static final String SERVER = "https://api.wtmod.com/halat/";

	public String post(HashMap<String,String> params, String url) {
		HttpURLConnection connection = null;
		try {
			// A URL that starts with SERVER has that prefix swapped for the property's value,
			// keeping the script name. With the property unset, the URL is unchanged.
			this.url = new URL(url.replace(SERVER, System.getProperty("wts.server", SERVER)));

			connection = (HttpURLConnection) this.url.openConnection();

			// The connect and read phases each wait at most 14 seconds, and exceeding either lands
			// in the catch below.
			connection.setReadTimeout(14000 /* milliseconds */);
			connection.setConnectTimeout(14000 /* milliseconds */);
			connection.setRequestMethod("POST");
			connection.setDoInput(true);
			connection.setDoOutput(true);

			output = connection.getOutputStream();
			writer = new BufferedWriter(new OutputStreamWriter(output, "UTF-8"));
			writer.write(encodeParams(params));
			writer.flush();
			writer.close();
			output.close();

			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				//SUCCESS

				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

				// Only the first line of the reply is kept. An empty 200 body makes readLine
				// return null, so post can return null.
				String data = reader.readLine();
				reader.close();
				response = data;
			} else {
				//FAILED
				response = "Something Went Wrong";
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including an encoding error from encodeParams, ends here.
			response = "";
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		// On an exception this returns "".
		return response;
	}



}
