package plus.golden.wts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import halat.HalatServer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Every test runs the app in Robolectric against the server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HalatServer.start(0, Paths.get("stubs/server/halat/messages.tsv"));
        System.setProperty("wts.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/halat/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper, its clock going on by step ms a turn, until done or 20 s have passed. */
    public static void await(long step, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }
}
