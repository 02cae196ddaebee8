/*
 * Checks where the launcher goes after the splash screen, driven by the stored session and two
 * tutorial-seen flags. Signed-out users go to a BaseActivity that opens the sign-in page.
 * Signed-in users see the missing tutorials in order, and each tutorial returns to the splash
 * screen. Main opens once both tutorials have been seen. `launch` also pins the splash delay
 * between 500 and 1100 ms.
 */
package ru.telralor.polls.splash;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.polls.core.tutorial.TutorialItem;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.main.MainActivity;
import ru.telralor.polls.tutorial.TutorialActivityKt;

/** The launcher's routes after the splash, and the tutorial chain. */
public class SplashTest extends AppTest {
    Activity splash;

    /**
     * Stores the session only when signed in, and always writes both tutorial flags. It then
     * checks that nothing has started after 500 ms, and that after 600 ms more the splash is
     * finishing and has started its next screen.
     */
    Intent launch(boolean signedIn, boolean sudir, boolean debate) {
        if (signedIn) app().getSharedPreferences("session_prefs", 0).edit().putString("session_id", "s1").commit();
        app().getSharedPreferences("tutorial_prefs", 0).edit().putBoolean("was_show_for_sudir_auth", sudir)
                .putBoolean("was_show_debate", debate).commit();
        splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class)).setup().get();
        idle(500);
        assertNull(nextStarted());
        idle(600);
        assertTrue(splash.isFinishing());
        return nextStarted();
    }

    /**
     * A tutorial intent is checked by its activity, its integer type and its exact page array.
     */
    static void assertTutorial(Intent i, int type, TutorialItem[] items) {
        assertEquals(TutorialActivityKt.class.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getIntExtra("arg_type", -1));
        assertArrayEquals(items, (Object[]) i.getSerializableExtra("arg_tutorial"));
    }

    /** Shows the tutorial of the intent, checks each page, clicks through it and lets the splash route on. */
    static Intent runTutorial(Intent i, TutorialItem[] items) {
        // For each page, the shown title and text must match the item, and the next button moves
        // on. After the last page, the tutorial finishes and restarts the splash. Idling 1100 ms
        // covers the splash delay.
        Activity a = Robolectric.buildActivity(TutorialActivityKt.class, i).setup().get();
        for (TutorialItem item : items) {
            assertEquals(a.getString(item.title), ((TextView) a.findViewById(R.id.tutorialTitleTV)).getText());
            assertEquals(a.getString(item.text), ((TextView) a.findViewById(R.id.tutorialTextTV)).getText());
            a.findViewById(R.id.tutorialNextButton).performClick();
        }
        assertTrue(a.isFinishing());
        Intent next = nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, next).setup();
        idle(1100);
        return nextStarted();
    }

    @Test
    public void signedOutLeadsToSignIn() {
        Intent i = launch(false, true, true);
        // Signed out, the route is a BaseActivity with navigation data. That activity opens the
        // sign-in page, whose URL contains "/sps/oauth/ae?", and finishes.
        assertEquals(BaseActivity.class.getName(), i.getComponent().getClassName());
        assertNotNull(i.getSerializableExtra("navigation_data"));
        Activity base = Robolectric.buildActivity(BaseActivity.class, i).setup().get();
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("/sps/oauth/ae?"));
        assertTrue(base.isFinishing());
    }

    @Test
    public void signedInWithBothTutorialsOpensMain() {
        assertEquals(MainActivity.class.getName(), launch(true, true, true).getComponent().getClassName());
    }

    @Test
    public void signedInShowsSudirThenDebateTutorial() {
        // With neither flag set, the SUDIR tutorial of type 0 comes first and sets its flag. The
        // debate tutorial of type 4 follows and sets its flag, and then main opens.
        Intent i = launch(true, false, false);
        assertTutorial(i, 0, TutorialItem.SUDIR_AUTH);
        i = runTutorial(i, TutorialItem.SUDIR_AUTH);
        assertTrue(app().getSharedPreferences("tutorial_prefs", 0).getBoolean("was_show_for_sudir_auth", false));
        assertTutorial(i, 4, TutorialItem.DEBATE);
        i = runTutorial(i, TutorialItem.DEBATE);
        assertTrue(app().getSharedPreferences("tutorial_prefs", 0).getBoolean("was_show_debate", false));
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void signedInWithoutDebateShowsDebateTutorial() {
        // With only the debate flag missing, the debate tutorial is shown directly.
        assertTutorial(launch(true, true, false), 4, TutorialItem.DEBATE);
    }
}
