/*
 * Tests the link entry screen: it stores the link with its id and source and finishes. With a
 * stored session it then starts the main screen, which opens the link in a browser; without one it
 * starts the sign-in page.
 */
package ru.telralor.polls;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import polls.app.core.DeepLinkHandler;
import ru.telralor.polls.main.MainActivity;

/** Links opening DynamicLinksHandlerActivity: kept, then shown after the session check. */
public class DeepLinksTest extends AppTest {
    /**
     * Its id 7 and source mail are the values that open expects to be parsed out.
     */
    static final String LINK = "https://telralor.ru/poll?id=7&source=mail";

    @Before
    public void reset() {
        // Static state outlives a single test, so each test starts with no pending link and the
        // main screen marked as not started.
        MainActivity.isStarted = false;
        DeepLinkHandler.pendingLink = null;
    }

    static Activity open(Intent i) {
        Activity a = Robolectric.buildActivity(DynamicLinksHandlerActivity.class,
                i.setClass(app(), DynamicLinksHandlerActivity.class)).setup().get();
        idle(10);
        assertEquals(LINK, DeepLinkHandler.pendingLink);
        assertEquals("7", DeepLinkHandler.pendingLinkId);
        assertEquals("mail", DeepLinkHandler.pendingLinkSource);
        assertTrue(a.isFinishing());
        return a;
    }

    @Test
    public void plainLinkSignedInOpensInMain() {
        // commit writes synchronously, so the session exists before the link screen checks it.
        app().getSharedPreferences("session_prefs", 0).edit().putString("session_id", "s1").commit();
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Creating the main screen with the started intent makes it open the pending link.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent view = nextStarted();
        assertEquals(LINK, view.getDataString());
        Intent selector = view.getSelector();
        // The selector limits the view intent to a browser app, and the pending link is cleared
        // once it is opened.
        assertEquals(Intent.ACTION_MAIN, selector.getAction());
        assertTrue(selector.hasCategory(Intent.CATEGORY_APP_BROWSER));
        assertNull(selector.getSelector());
        assertNull(DeepLinkHandler.pendingLink);
    }

    @Test
    public void dynamicLinkSignedOutAsksToSignIn() {
        // A dynamic link wrapping LINK and aimed at this package; when signed out, the sign-in
        // page follows.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://telralor.page.link/?apn=x&link="
                + Uri.encode(LINK))).setPackage(app().getPackageName()));
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().contains("/sps/oauth/ae?"));
    }

    @Test
    public void unresolvedDynamicLinkDropsTheOldOne() {
        DeepLinkHandler.pendingLink = LINK;
        // An intent that yields no link still clears the old pending link and leads to the sign-in
        // page.
        Activity a = Robolectric.buildActivity(DynamicLinksHandlerActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("telralor:poll")).setPackage(app().getPackageName())).setup().get();
        idle(10);
        assertNull(DeepLinkHandler.pendingLink);
        assertTrue(nextStarted().getDataString().contains("/sps/oauth/ae?"));
        assertTrue(a.isFinishing());
    }
}
