/*
 * Sends push intents into PushMessagingService and reads back the notifications the
 * NotificationManager holds. Messages carry an action name that picks a PushAction from the static
 * `actions` map. Some actions need a stored session, and a hidden action posts nothing. A new
 * token starts AutoLoadService, which registers with the shared `server` once and marks the
 * registration done in preferences.
 */
package ru.telralor.polls.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import app.polls.core.survey.SurveyActivity;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.main.MainActivity;

/** Push messages to notifications, and a new token to a registration on the backend stand-in. */
public class PushTest extends AppTest {
    /**
     * The registration service intent started when the app launched. It is kept for replay, and
     * the started-service list is cleared so each test sees only its own starts.
     */
    Intent register;

    @Before
    public void setUp() {
        register = shadowOf(app()).getNextStartedService();
        shadowOf(app()).clearStartedServices();
    }

    /**
     * Creates the messaging service for this intent and delivers it as one start command.
     */
    static void deliver(Intent intent) {
        Robolectric.buildService(PushMessagingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * A message with the given action, a title and body, and a "from" extra that must not reach
     * the opened screen.
     */
    static void message(String action) {
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("action", action)
                .putExtra("msgTitle", "Заголовок").putExtra("msgBody", "Текст").putExtra("from", "x"));
    }

    static List<Notification> posted() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void messagePostsNotification() {
        message("main");
        // Two identical messages give two notifications, so repeated messages do not replace each
        // other.
        message("main");
        assertEquals(2, posted().size());
        Notification n = posted().get(0);
        assertEquals("Заголовок", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Текст", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Текст", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Заголовок", n.tickerText.toString());
        // The notification cancels itself on tap. Its intent opens MainActivity with the message
        // body and without the "from" extra.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Текст", open.getStringExtra("msgBody"));
        assertFalse(open.hasExtra("from"));
    }

    @Test
    public void signInRequiredWhileSignedOut() {
        // "mood" needs a session and "unknown" has no action, so neither posts while signed out.
        // Storing a session id is enough for "mood" to post.
        message("mood");
        message("unknown");
        assertTrue(posted().isEmpty());
        // The mood action's own intent carries no extras.
        assertNull(PushMessagingService.actions.get("mood").getIntent().getExtras());
        app().getSharedPreferences("session_prefs", 0).edit().putString("session_id", "s").commit();
        message("mood");
        assertEquals(1, posted().size());
    }

    @Test
    public void hiddenActionOnlyTakesItsData() {
        // A hidden action receives the message data through `fillData` but gets no notification.
        // It is taken out of the static map afterwards so other tests don't see it.
        java.util.Map<String, String> taken = new java.util.HashMap<>();
        PushMessagingService.actions.put("hidden", new PushMessagingService.PushAction() {
            public boolean requiresAuth() { return false; }
            public void fillData(java.util.Map<String, String> data) { taken.putAll(data); }
            public int getIcon() { return android.R.drawable.stat_notify_chat; }
            public int getImageResId() { return 0; }
            public Intent getIntent() { return new Intent(); }
            public app.polls.core.push.LargeIcon getLargeIcon() { return null; }
            public boolean isHidden() { return true; }
        });
        message("hidden");
        assertTrue(posted().isEmpty());
        assertEquals("Текст", taken.get("msgBody"));
        PushMessagingService.actions.remove("hidden");
    }

    @Test
    public void pollMessageOpensTheSurvey() {
        app().getSharedPreferences("session_prefs", 0).edit().putString("session_id", "s").commit();
        // Each poll message leads to a notification that opens SurveyActivity with that message's
        // poll id. Ids are collected into a set, so the check doesn't depend on notification
        // order.
        for (String id : new String[]{"1", "2"}) {
            deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("action", "poll").putExtra("poll_id", id)
                    .putExtra("msgTitle", "Новый опрос").putExtra("msgBody", "Текст"));
        }
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (Notification n : posted()) {
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(SurveyActivity.class.getName(), open.getComponent().getClassName());
            opened.add(open.getStringExtra("poll_id"));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1", "2")), opened);
    }

    /**
     * Runs AutoLoadService on the intent and waits up to about 5 seconds, 50 polls of 100 ms, for
     * it to stop itself.
     */
    static void run(Intent intent) throws Exception {
        ServiceController<AutoLoadService> c = Robolectric.buildService(AutoLoadService.class, intent)
                .create().startCommand(0, 1);
        for (int i = 0; i < 50 && !shadowOf(c.get()).isStoppedBySelf(); i++) Thread.sleep(100);
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
    }

    @Test
    public void newTokenRegistersOnce() throws Exception {
        // A new token starts AutoLoadService with task 6.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1"));
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(6, started.getIntExtra("Task", 0));
        run(started);
        SharedPreferences prefs = app().getSharedPreferences("com.google.android.gcm", 0);
        String guid = prefs.getString("guid", null);
        // Running that service registers the token under the guid kept in the
        // "com.google.android.gcm" preferences and sets `onServer`. Removing the entry lets the
        // replay be checked.
        assertEquals("tok-1", server.registrations.remove(guid).objectId);
        assertTrue(prefs.getBoolean("onServer", false));
        // Replaying the launch-time registration after `onServer` is set adds no new registration.
        run(register);
        assertNull(server.registrations.get(guid));
    }
}
