/*
 * Checks HttpClient on its own: the encoded form body, and what post returns for a good reply, a
 * bad ID and a stopped server. It uses its own local server, set through the wts.server property.
 */
package plus.golden.wts;

import static org.junit.Assert.assertEquals;

import app.network.HttpClient;

import com.sun.net.httpserver.HttpServer;

import halat.HalatServer;

import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.Test;

/** The form body the app posts, and what a post answers when the server fails. */
public class HttpClientTest {

    @Test
    public void formPairsEachStartWithAmpersand() throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("NAME", "ع x");
        HttpClient client = new HttpClient();
        client.encodeParams(form);
        // The Arabic letter is percent-encoded as its UTF-8 bytes and the space becomes a plus;
        // each pair starts with an ampersand.
        assertEquals("&NAME=%D8%B9+x", client.encodeParams(form));
    }

    @Test
    public void failuresAnswerTextNotJson() throws Exception {
        HttpServer server = HalatServer.start(0, Paths.get("stubs/server/halat/messages.tsv"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/halat/";
        System.setProperty("wts.server", base);
        HashMap<String, String> form = new HashMap<>();
        form.put("ID", "25");
        assertEquals("[{\"ID\":26,", new HttpClient().post(form, HttpClient.SERVER + "FilterNewMessage.php").substring(0, 10));
        form.put("ID", "x");
        // A non-numeric ID gives a fixed error text; once the server is stopped, post returns an
        // empty string instead of throwing.
        assertEquals("Something Went Wrong", new HttpClient().post(form, HttpClient.SERVER + "FilterNewMessage.php"));
        server.stop(0);
        assertEquals("", new HttpClient().post(form, HttpClient.SERVER + "FilterNewMessage.php"));
    }
}
