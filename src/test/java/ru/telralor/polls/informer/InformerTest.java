/*
 * Checks the version check MainActivity runs at startup. The shared `server` reports a version,
 * and the test waits for the update dialog. It then follows that dialog through stop and resume,
 * and through both of its buttons. It also checks the version comparison rules on their own.
 * `server.version` is changed per test and restored afterwards.
 */
package ru.telralor.polls.informer;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.main.MainActivity;

/** The app version check MainActivity runs through InformerUIController. */
public class InformerTest extends AppTest {
    /**
     * Captured when the test instance is built, before any test changes it.
     */
    final String old = server.version;

    @After
    public void restore() {
        server.version = old;
    }

    /**
     * Sets the reported version and starts MainActivity. It then polls up to 20 times, sleeping 50
     * ms and idling 10 ms each time, until a dialog appears. It returns even if none appears,
     * which the same-version test relies on.
     */
    static ActivityController<MainActivity> open(String version) throws Exception {
        server.version = version;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            idle(10);
        }
        return c;
    }

    @Test
    public void newerVersionOffersUpdate() throws Exception {
        ActivityController<MainActivity> c = open("99.0.0");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog);
        assertTrue(d.isShowing());
        // The offer dialog hides while the activity is stopped and shows again on resume.
        c.pause().stop();
        assertFalse(d.isShowing());
        c.restart().resume();
        assertTrue(d.isShowing());
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // Accepting opens a "market" scheme link and shows the update toast. The offer is then
        // gone, so a later resume does not show it again.
        assertEquals("market", nextStarted().getData().getScheme());
        assertEquals(app().getString(R.string.informer_update_message), ShadowToast.getTextOfLatestToast());
        c.pause().stop().restart().resume();
        assertFalse(d.isShowing());
    }

    @Test
    public void laterClearsTheOffer() throws Exception {
        ActivityController<MainActivity> c = open("99.0.0");
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        // Declining shows the "later" toast, starts nothing, and also clears the offer for later
        // resumes.
        assertEquals(app().getString(R.string.informer_later_message), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        c.pause().stop().restart().resume();
        assertFalse(d.isShowing());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // Reporting exactly the installed version name produces no dialog.
        open(app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void compareVersions() {
        // Parts are compared as numbers, so "1.9" is less than "1.10". A longer version wins even
        // when its extra part is 0. A non-numeric part makes the comparison return 0.
        assertEquals(1, InformerUIController.compareVersions("1.2.3", "1.2"));
        assertEquals(1, InformerUIController.compareVersions("1.2.0", "1.2"));
        assertEquals(-1, InformerUIController.compareVersions("1.2", "1.2.3"));
        assertEquals(0, InformerUIController.compareVersions("2.5", "2.beta"));
        assertEquals(0, InformerUIController.compareVersions("1.0.0", "1.0.0"));
        assertEquals(-1, InformerUIController.compareVersions("1.9", "1.10"));
        assertEquals(1, InformerUIController.compareVersions("2.0", "1.10"));
    }
}
