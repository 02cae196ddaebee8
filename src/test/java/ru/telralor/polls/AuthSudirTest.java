package ru.telralor.polls;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.polls.core.data.Settings;
import app.polls.core.network.auth.AuthHolder;
import polls.app.core.auth.helper.SudirHelper;
import polls.app.core.ui.account.di.AccountComponent;
import ru.telralor.polls.splash.SplashActivity;

/** The browser's redirect back to AuthSudirActivity: sign-in against the stand-in, errors, logout. */
public class AuthSudirTest extends AppTest {

    static Activity open(String uri) {
        // setup drives the activity through create, start and resume, so its redirect handling has
        // run when this returns.
        return Robolectric.buildActivity(AuthSudirActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app(), AuthSudirActivity.class)).setup().get();
    }

    /** The sign-in page's redirect back with the state of the page that the app opened. */
    static Activity redirect(String query) {
        open("iSuperCitizen://logouttologin");
        // nextStarted returns the sign-in page intent that the previous open started.
        return open("iSuperCitizen://auth?" + query + "&state=" + nextStarted().getData().getQueryParameter("state"));
    }

    public static Dialog dialog(Activity a) throws Exception {
        // Polls up to 50 times, about 5 s of sleeping in all, and lets the main looper run 10 ms
        // each round; the result is null if no dialog appears.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null && !a.isFinishing(); i++) {
            Thread.sleep(100);
            idle(10);
        }
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog d) {
        return StartAppTest.text(d.getWindow().getDecorView());
    }

    public static void click(Dialog d) {
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the button run before the caller checks the outcome.
        idle(10);
    }

    @Test
    public void codeSignsIn() throws Exception {
        assertFalse(AccountComponent.accountManager.isAuthorized());
        // A valid redirect shows no dialog and finishes the screen.
        Activity a = redirect("code=X");
        assertNull(dialog(a));
        assertTrue(a.isFinishing());
        String stored = app().getSharedPreferences("session_prefs", 0).getString("session_id", null);
        assertTrue(server.sessions.contains(stored));
        assertTrue(KoinJavaComponent.get(Settings.class).session.isAuthorized());
        assertTrue(AuthHolder.INSTANCE.manager.isAuthorized());
        assertTrue(AccountComponent.accountManager.isAuthorized());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void errorAnswerShowsItsMessage() throws Exception {
        // A redirect without a code must get the error message checked below.
        Activity a = redirect("none=");
        Dialog d = dialog(a);
        assertTrue(text(d), text(d).contains("Не передан код авторизации"));
        assertFalse(AccountComponent.accountManager.isAuthorized());
        ViewGroup c = a.findViewById(android.R.id.content);
        // The progress bar, the content's second child, must be hidden once the error shows.
        assertTrue(c.getChildAt(1) instanceof ProgressBar);
        assertEquals(View.GONE, c.getChildAt(1).getVisibility());
        click(d);
        assertTrue(a.isFinishing());
    }

    @Test
    public void redirectWithoutThePagesStateIsRefused() throws Exception {
        open("iSuperCitizen://logout");
        String state = nextStarted().getData().getQueryParameter("state");
        // No state, a fixed state the app never issued, and the state of a logout page: each is
        // refused.
        for (String forged : new String[]{"", "&state=B79ED17C-7E2C-4FBA-853A-B58DE23ECC0B", "&state=" + state}) {
            Activity a = open("iSuperCitizen://auth?code=X" + forged);
            assertTrue(text(dialog(a)).contains(a.getString(R.string.simple_error_unknown_message)));
        }
        assertFalse(AccountComponent.accountManager.isAuthorized());
    }

    @Test
    public void errorRedirectAsksToLogOut() throws Exception {
        // This error shows its dialog at once, with no waiting, and the screen stays open until
        // the click.
        Activity a = open("iSuperCitizen://auth?error=login_required");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(text(d).contains(a.getString(R.string.simple_auth_message_need_to_logout)));
        assertFalse(a.isFinishing());
        click(d);
        // The click starts the logout page that leads back to logouttologin.
        assertEquals(SudirHelper.buildLogoutUrl("logouttologin"), nextStarted().getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void otherRedirects() throws Exception {
        Activity a = open("iSuperCitizen://logouttologin");
        // logouttologin starts the sign-in page and logout starts one with prompt=login; both
        // finish the screen.
        assertTrue(nextStarted().getDataString().contains("/sps/oauth/ae?"));
        assertTrue(a.isFinishing());
        a = open("iSuperCitizen://logout");
        assertTrue(nextStarted().getDataString().contains("prompt=login"));
        assertTrue(a.isFinishing());
        // When started with no data, the screen shows the unknown-error message.
        Activity none = Robolectric.buildActivity(AuthSudirActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(text(d).contains(none.getString(R.string.simple_error_unknown_message)));
        click(d);
        assertTrue(none.isFinishing());
    }
}
