/*
 * Maps three push action names to screen openers in PushMessagingService's shared table: main
 * needs no sign-in, while mood and poll do. Each ScreenAction is one object reused for every
 * message of its action, so fillData must run before getIntent to put that message's data on the
 * intent.
 */
package ru.telralor.polls.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import app.polls.core.push.LargeIcon;
import app.polls.core.survey.SurveyActivity;
import ru.telralor.polls.main.MainActivity;
import ru.telralor.polls.mood.ui.MoodActivity;

/**
 * The push actions the app handles, by the "action" value of a message.
 */
public final class PushActions {

    public static void register(Context context) {
        // A put replaces any earlier entry under the same key, so calling register again swaps in
        // new actions.
        PushMessagingService.actions.put("main", new ScreenAction(context, MainActivity.class, false));
        PushMessagingService.actions.put("mood", new ScreenAction(context, MoodActivity.class, true));
        PushMessagingService.actions.put("poll", new ScreenAction(context, SurveyActivity.class, true));
    }

    /**
     * Opens a screen, handing it the message data as extras.
     */
    public static final class ScreenAction implements PushMessagingService.PushAction {

        private final Context context;
        private final Class<? extends Activity> screen;
        private final boolean requiresAuth;
        private Intent intent;

        public ScreenAction(Context context, Class<? extends Activity> screen, boolean requiresAuth) {
            this.context = context;
            this.screen = screen;
            this.requiresAuth = requiresAuth;
            // Until fillData runs, getIntent gives a bare intent with no extras.
            this.intent = new Intent(context, screen);
        }

        @Override
        public boolean requiresAuth() {
            return requiresAuth;
        }

        @Override
        public void fillData(Map<String, String> data) {
            // A fresh intent each time, so extras from an earlier message never carry over; for
            // example the data {poll_id=7} becomes one string extra, poll_id.
            intent = new Intent(context, screen);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public int getIcon() {
            // Every screen action uses the platform chat icon.
            return android.R.drawable.stat_notify_chat;
        }

        @Override
        public int getImageResId() {
            // Screen actions give no image here, and no large icon below.
            return 0;
        }

        @Override
        public Intent getIntent() {
            return intent;
        }

        @Override
        public LargeIcon getLargeIcon() {
            return null;
        }

        @Override
        public boolean isHidden() {
            return false;
        }
    }
}
