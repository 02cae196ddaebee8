package ru.telralor.polls.webview.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.telralor.polls.AppTest;

/** The web view screen opens and stays, unlike a bare BaseActivity. */
public class WebViewActivityTest extends AppTest {
    @Test
    public void opens() {
        Activity a = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertFalse(a.isFinishing());
        assertNull(nextStarted());
    }
}
