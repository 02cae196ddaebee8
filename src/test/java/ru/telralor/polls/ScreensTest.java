/*
 * Robolectric tests that start the crowd, mood, web view and full-size image activities and check
 * their colours, view model and finishing behaviour. png() starts one loopback HTTP server on
 * first use and caches its image URL in a static field, so fullImage and the view tests in other
 * classes share it. await polls a condition while sleeping and idling, so asynchronous image loads
 * and screens that finish themselves can be observed. text and shown read one view found by id.
 */
package ru.telralor.polls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import app.core.shared.mood.viewmodel.MoodViewModel;
import kotlin.Lazy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ru.telralor.polls.crowd.ui.CrowdActivity;
import ru.telralor.polls.mood.ui.MoodActivity;
import ru.telralor.polls.survey.variants.image.FullImageActivityKt;
import ru.telralor.polls.webview.ui.WebViewActivity;

/** The crowd, mood, web view and full-size image screens; images come from a PNG served on loopback. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends AppTest {
    private static String png;

    /**
     * There is no locking, so the first call starts the server and every later call on the test
     * thread gets the cached URL.
     */
    public static String png() throws Exception {
        if (png == null) {
            byte[] b = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mP4z8CAFTEMLQkAKP8/wc53yE8AAAAASUVORK5CYII=");
            // Port 0 asks the system for any free port, and a backlog of 0 takes the system
            // default.
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/red.png", x -> {
                // Content-Length is set to the exact body size before the bytes are written, and
                // closing the exchange ends the response.
                x.sendResponseHeaders(200, b.length);
                x.getResponseBody().write(b);
                x.close();
            });
            s.start();
            // The port is read back from the running server because port 0 was requested.
            png = "http://127.0.0.1:" + s.getAddress().getPort() + "/red.png";
        }
        return png;
    }

    /**
     * Checks up to 100 times, sleeping 50 ms and calling idle(50) between checks, so a condition
     * that never holds fails after roughly five seconds. A condition that already holds returns at
     * once.
     */
    public static void await(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 100 && !c.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue(c.getAsBoolean());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both give false. An ancestor's visibility is not
     * considered.
     */
    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * setup() runs the activity through create, start, postCreate, resume and visible, so its
     * views exist before the test reads them.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    @Test
    public void crowd() {
        Activity a = start(CrowdActivity.class);
        View content = ((ViewGroup) a.getWindow().getDecorView()).getChildAt(0);
        // The crowd background is expected on the decor view's first child, while the mood test
        // reads it from the decor view itself.
        assertEquals(a.getColor(R.color.crowd_background), ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(a.getColor(R.color.crowd_status_bar_color), a.getWindow().getStatusBarColor());
    }

    @Test
    public void mood() {
        MoodActivity a = start(MoodActivity.class);
        int colour = a.getColor(R.color.mood_screen_background);
        assertEquals(colour, ((ColorDrawable) a.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(colour, a.getWindow().getStatusBarColor());
        // Reads the activity's private Lazy field by reflection. getValue creates the view model
        // if nothing has done so yet.
        Lazy<?> model = ReflectionHelpers.getField(a, "viewModel$delegate");
        assertTrue(model.getValue() instanceof MoodViewModel);
    }

    @Test
    public void webView() {
        assertFalse(start(WebViewActivity.class).isFinishing());
        assertNull(nextStarted());
    }

    /**
     * Uses the companion start helper from a real host, so the intent carries whatever extras that
     * helper adds, then builds the image screen from that intent.
     */
    private static Activity image(String url) {
        Activity host = start(WebViewActivity.class);
        FullImageActivityKt.Companion.start(host, url);
        Intent i = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FullImageActivityKt.class, i).setup().get();
    }

    @Test
    public void fullImage() throws Exception {
        Activity a = image(png());
        ImageView v = a.findViewById(R.id.image);
        await(() -> v.getDrawable() != null);
        assertFalse(a.isFinishing());
        a.findViewById(R.id.cancelIV).performClick();
        assertTrue(a.isFinishing());
        // A null or empty URL finishes the screen during setup, without waiting.
        assertTrue(image(null).isFinishing());
        assertTrue(image("").isFinishing());
        // The test expects a load from this URL to fail asynchronously, after which the screen
        // finishes and shows the loading error as a long toast.
        Activity failed = image(server.url() + "missing.png");
        await(failed::isFinishing);
        assertEquals(a.getString(R.string.simple_error_loading_image), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
