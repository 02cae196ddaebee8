/*
 * Shows a splash screen for about one second, then routes the user by session state and two
 * tutorial flags. onCreate posts openNextScreen on the lazily resolved Handler with the activity
 * as token, and onDestroy removes everything posted under that token. openNextScreen initializes
 * the session, then opens MainActivity, one of two tutorials, or a BaseActivity screen through the
 * navigator. The splash finishes in every branch except the navigator one.
 */
package ru.telralor.polls.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import app.polls.core.base.BaseScreenActivity;
import app.polls.core.data.Settings;
import app.polls.core.navigation.screens.NavigationData;
import app.polls.core.tutorial.TutorialItem;
import polls.app.core.util.ArgumentsBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.androidx.ActivityScreen;

import ru.telralor.polls.R;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.main.MainActivity;
import ru.telralor.polls.tutorial.TutorialActivityKt;

public final class SplashActivity extends BaseScreenActivity {

    /**
     * Both fields go to Koin only on their first getValue, so nothing is looked up while the
     * activity is being constructed.
     */
    public final Lazy handler = LazyKt.lazy(new HandlerProvider(this, null, null));

    public final Lazy settings = LazyKt.lazy(new SettingsProvider(this, null, null));

    public final Settings getSettings() {
        return (Settings) this.settings.getValue();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        ((Handler) this.handler.getValue()).postAtTime(new Runnable() {
            @Override
            public final void run() {
                // Runs on the Handler's thread once uptime passes onCreate's time plus 1000 ms;
                // uptime stops during deep sleep, so the wall-clock wait can be longer.
                SplashActivity.openNextScreen(SplashActivity.this);
            }
        }, this, SystemClock.uptimeMillis() + 1000);
    }

    @Override
    protected void onDestroy() {
        // A splash left or recreated before the delay opens no next screen.
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(this);
        super.onDestroy();
    }

    public static final void openNextScreen(SplashActivity activity) {
        // Called before any isAuthorized check, since every branch below reads the session.
        activity.getSettings().session.init();
        if (Intrinsics.areEqual("release", "debug")) {
            ArgumentsBinder.initDebugTools();
        }
        // Authorized users reach MainActivity only after both tutorials are marked shown.
        if (activity.getSettings().session.isAuthorized()
                && activity.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE).getBoolean("was_show_debate", false)
                && activity.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE).getBoolean("was_show_for_sudir_auth", false)) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        } else if (activity.getSettings().session.isAuthorized()
                && !activity.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE).getBoolean("was_show_for_sudir_auth", false)) {
            // Reached when the user is authorized but the SUDIR_AUTH flag is unset, whatever the
            // debate flag holds.
            TutorialActivityKt.start(activity, 0, TutorialItem.SUDIR_AUTH);
        } else {
            // Reaching here means the user is either unauthorized or authorized with only the
            // debate flag unset, so this check is true only for unauthorized users. They go to
            // BaseActivity whatever the flags hold, for example on a fresh install with both flags
            // false.
            if (!activity.getSettings().session.isAuthorized()
                    || activity.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE).getBoolean("was_show_debate", false)) {
                Navigator router = activity.navigateTo();
                NavigationData navigationData = new NavigationData();
                // Forwards to BaseActivity with a new NavigationData under "navigation_data", then
                // applies Back through the navigator; this branch returns without calling
                // finish().
                Forward forwardCommand = new Forward(ActivityScreen.Companion.invoke(null, null, context ->
                        new Intent(context, BaseActivity.class).putExtra("navigation_data", navigationData)));
                router.applyCommands(new Command[]{forwardCommand});
                Navigator router2 = activity.navigateTo();
                Back backCommand = new Back();
                router2.applyCommands(new Command[]{backCommand});
                return;
            }
            // Authorized, SUDIR_AUTH flag true and debate flag false: the DEBATE tutorial opens,
            // then the splash finishes.
            TutorialActivityKt.start(activity, 4, TutorialItem.DEBATE);
        }
        activity.finish();
    }
}
