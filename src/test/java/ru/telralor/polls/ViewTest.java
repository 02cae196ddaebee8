package ru.telralor.polls;

import android.app.Activity;

import kotlin.Unit;

import org.junit.Before;
import org.robolectric.Robolectric;

import ru.telralor.polls.webview.ui.WebViewActivity;

/** Base of the view tests: a screen that hosts the views and a record of the callbacks they call. */
public abstract class ViewTest extends AppTest {
    protected Activity a;
    protected final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(WebViewActivity.class).setup().get();
    }

    protected Unit add(Object o) {
        calls.append(o);
        return Unit.INSTANCE;
    }
}
