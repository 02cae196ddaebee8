/*
 * Checks MainActivity at startup and shutdown. A static flag tracks whether it is running. It
 * registers two more lifecycle observers than SplashActivity. A pending deep link opens only when
 * the intent asks for it. The test also drives the quest list loaded from the shared `server`,
 * through opening, swiping, cancelling and deleting a quest.
 */
package ru.telralor.polls.main;

import static org.junit.Assert.*;

import static ru.telralor.polls.ScreensTest.await;
import static ru.telralor.polls.ScreensTest.shown;
import static ru.telralor.polls.ScreensTest.text;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.polls.core.survey.SurveyActivity;
import polls.app.core.DeepLinkHandler;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.splash.SplashActivity;

/** The main screen: its running flag, its two lifecycle observers, the pending deep link, the quest list. */
public class MainActivityTest extends AppTest {

    /**
     * Counts the observers on the activity's LifecycleRegistry, so two screens can be compared.
     */
    static int observers(ActivityController<? extends BaseActivity> c) {
        return ((LifecycleRegistry) c.get().getLifecycle()).getObserverCount();
    }

    @Test
    public void livesAndRegistersObservers() {
        // The flag and pending link are static, so they are set here first, and values left by
        // other tests can't decide the result.
        MainActivity.isStarted = false;
        DeepLinkHandler.pendingLink = "https://telralor.ru/p";
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainActivity.isStarted);
        // SplashActivity is used as the baseline, so only the observers MainActivity adds are
        // counted.
        assertEquals(observers(Robolectric.buildActivity(SplashActivity.class).setup()) + 2, observers(c));
        // Without the open-deep-link extra, the pending link is left alone and nothing is started.
        assertNull(nextStarted());
        c.destroy();
        assertFalse(MainActivity.isStarted);
    }

    @Test
    public void opensThePendingDeepLink() {
        DeepLinkHandler.pendingLink = "https://telralor.ru/poll?id=3";
        // With the extra set, the pending link is opened as an ACTION_VIEW intent and then
        // cleared.
        Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("main_activity_open_deep_link", true)).setup();
        Intent i = nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://telralor.ru/poll?id=3", i.getDataString());
        assertNull(DeepLinkHandler.pendingLink);
    }

    /**
     * Sends a touch down at x 300 and a touch up at x 20 on the row's front layer, a 280-pixel
     * move to the left, then idles so the row can react.
     */
    static void swipe(View row) {
        View front = row.findViewById(R.id.front);
        front.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        front.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 10, 0));
        idle(0);
    }

    @Test
    public void questsFromTheBackend() throws Exception {
        LinearLayout list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.quests);
        // Waits until the three quests from the backend are rows in the list. The row at index 1
        // is the quest with poll id "2".
        await(() -> list.getChildCount() == 3);
        View row = list.getChildAt(1);
        assertEquals("Расскажите о парковках +30 баллов",
                text(row, R.id.title) + " " + text(row, R.id.points) + " " + text(row, R.id.points_title));
        row.performClick();
        idle(0);
        Intent survey = nextStarted();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("2", survey.getStringExtra("poll_id"));
        // A swipe shows the back layer and hides the front. Cancel brings the front back.
        swipe(row);
        assertTrue(shown(row, R.id.back));
        assertFalse(shown(row, R.id.front));
        row.findViewById(R.id.cancel).performClick();
        idle(0);
        assertTrue(shown(row, R.id.front));
        swipe(row);
        // Delete removes the row and records "poll/2" as hidden on the server. `remove` also
        // clears that entry so it doesn't leak into other tests.
        row.findViewById(R.id.delete).performClick();
        await(() -> list.getChildCount() == 2);
        assertNotSame(row, list.getChildAt(1));
        assertTrue(server.hidden.remove("poll/2"));
        assertNull(nextStarted());
    }
}
