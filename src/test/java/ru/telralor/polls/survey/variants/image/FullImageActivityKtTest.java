package ru.telralor.polls.survey.variants.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.webview.ui.WebViewActivity;

/** The full-size image screen, loading from a PNG served on loopback. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullImageActivityKtTest extends AppTest {
    private static String png;
    private Activity host;

    /** URL of a red 8x8 PNG served on loopback. */
    public static synchronized String png() throws Exception {
        if (png == null) {
            byte[] b = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mP4z8CAFTEMLQkAKP8/wc53yE8AAAAASUVORK5CYII=");
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/red.png", x -> {
                x.getResponseHeaders().set("Content-Type", "image/png");
                x.sendResponseHeaders(200, b.length);
                x.getResponseBody().write(b);
                x.close();
            });
            s.start();
            png = "http://127.0.0.1:" + s.getAddress().getPort() + "/red.png";
        }
        return png;
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    public static void await(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 100 && !c.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
    }

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(WebViewActivity.class).setup().get();
    }

    private Activity open(String url) {
        FullImageActivityKt.Companion.start(host, url);
        Intent i = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FullImageActivityKt.class, i).setup().get();
    }

    @Test
    public void loadsImageAndCancelCloses() throws Exception {
        Activity a = open(png());
        ImageView image = a.findViewById(R.id.image);
        await(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.cancelIV).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noUrlOrFailedLoadCloses() throws Exception {
        assertTrue(open(null).isFinishing());
        assertTrue(open("").isFinishing());
        Activity a = open(server.url() + "missing.png");
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.simple_error_loading_image), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
