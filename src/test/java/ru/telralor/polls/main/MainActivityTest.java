package ru.telralor.polls.main;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import polls.app.core.DeepLinkHandler;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.splash.SplashActivity;

/** The main screen: its running flag, its two lifecycle observers, the pending deep link. */
public class MainActivityTest extends AppTest {

    static int observers(ActivityController<? extends BaseActivity> c) {
        return ((LifecycleRegistry) c.get().getLifecycle()).getObserverCount();
    }

    @Test
    public void livesAndRegistersObservers() {
        MainActivity.isStarted = false;
        DeepLinkHandler.pendingLink = "https://telralor.ru/p";
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainActivity.isStarted);
        assertEquals(observers(Robolectric.buildActivity(SplashActivity.class).setup()) + 2, observers(c));
        assertNull(nextStarted());
        c.destroy();
        assertFalse(MainActivity.isStarted);
    }

    @Test
    public void opensThePendingDeepLink() {
        DeepLinkHandler.pendingLink = "https://telralor.ru/poll?id=3";
        Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("main_activity_open_deep_link", true)).setup();
        Intent i = nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://telralor.ru/poll?id=3", i.getDataString());
        assertNull(DeepLinkHandler.pendingLink);
    }
}
