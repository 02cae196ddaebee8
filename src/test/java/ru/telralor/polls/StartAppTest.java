/*
 * startIntent turns the start.* system properties into one Intent, and run resolves it, launches
 * it and then follows the chain of activities and services it sets off. In each of up to six
 * rounds, run idles, runs queued services, prints dialogs, toasts and notifications through
 * report, and opens the next activity started inside the app. open prints each screen's visible
 * text and saves a shot of it. run returns the opened class names in order, which the launcher
 * test checks.
 */
package ru.telralor.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts the app as Android does (the Application from the manifest, then the launcher
 * activity, or the intent given by -Dstart.uri / -Dstart.component / -Dstart.action / -Dstart.extras), lets
 * time pass, prints each screen, dialog, toast and notification that follows, and saves a PNG of each screen
 * under target/screens/. With -Dstart.signin=CODE the sign-in page the app opens redirects back with that code.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {

    @Test
    public void launcherReachesTheScreenAfterTheSplash() throws Exception {
        List<String> screens = run(startIntent());
        // Only the default launcher run is checked. With start.uri or start.component set, there
        // is no fixed first screen, so the run is only printed.
        if (System.getProperty("start.uri") == null && System.getProperty("start.component") == null) {
            assertEquals("ru.telralor.polls.splash.SplashActivity", screens.get(0));
            assertTrue("a screen follows the splash: " + screens, screens.size() > 1);
        }
    }

    static Intent startIntent() throws Exception {
        Context app = app();
        String uri = System.getProperty("start.uri");
        String component = System.getProperty("start.component");
        Intent intent = new Intent(System.getProperty("start.action",
                uri != null ? Intent.ACTION_VIEW : Intent.ACTION_MAIN));
        if (uri != null) {
            intent.setData(Uri.parse(uri));
        }
        if (component != null) {
            // The class name is used exactly as given, and run later loads it with Class.forName,
            // so it must be fully qualified.
            intent.setComponent(new ComponentName(app, component));
        } else if (uri == null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        // start.extras is a semicolon-separated list of key=value pairs, and a :int or :bool
        // suffix on the key picks the type and is stripped. Example:
        // "id:int=5;flag:bool=true;name=a" puts 5 under id, true under flag and "a" under name.
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(";")) {
            if (pair.isEmpty()) continue;
            // Only the first '=' splits the pair, so a value may contain more '=' characters. A
            // pair with no '=' gives indexOf -1 and substring throws.
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            // parseInt throws on text that is not a number, while parseBoolean gives false for
            // anything but "true" in any letter case.
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    static List<String> run(Intent intent) throws Exception {
        List<String> screens = new ArrayList<>();
        ComponentName target = intent.getComponent();
        // Without a component, the package manager picks the activity. If nothing matches, the run
        // stops with an empty list.
        if (target == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("[start] nothing in the app handles " + intent);
                return screens;
            }
            target = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(target);
        }
        Class<?> cls = Class.forName(target.getClassName());
        // Targets that extend Service are started as services, and anything else is built as an
        // activity.
        if (Service.class.isAssignableFrom(cls)) {
            runService(intent);
        } else {
            open(cls, intent, screens);
        }
        // Each round idles 1.5 s, so at most six activities beyond the first are opened. The loop
        // stops early in the first round that starts nothing.
        for (int step = 0; step < 6; step++) {
            idle(1500);
            // Services started during the idle run first, so their notifications and the
            // activities they start are seen in this round.
            for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
                runService(started);
            }
            report();
            Intent next = nextStarted();
            if (next == null) break;
            // An intent with no component, or with another package's component, leaves the app. It
            // is printed and skipped, unless it is the sign-in page and a code was given.
            if (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(app().getPackageName())) {
                System.out.println("[start] outside the app: " + next.getAction() + " " + next.getData());
                String code = System.getProperty("start.signin");
                if (code == null || next.getData() == null || !next.getDataString().contains("/sps/oauth/ae?")) continue;
                // The user signs in on that page, and it redirects back with the code and its state.
                Uri page = next.getData();
                next = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getQueryParameter("redirect_uri")
                        + "?code=" + code + "&state=" + page.getQueryParameter("state")));
                System.out.println("[start] the sign-in page redirects to " + next.getData());
                // If no activity takes the redirect, resolveActivity returns null and this line
                // throws a NullPointerException.
                ActivityInfo info = app().getPackageManager().resolveActivity(next, 0).activityInfo;
                next.setClassName(info.packageName, info.name);
            }
            open(Class.forName(next.getComponent().getClassName()), next, screens);
        }
        // Every push registration the test server recorded is printed as guid and token once the
        // chain has ended.
        server.registrations.forEach((guid, r) ->
                System.out.println("[start] backend: push registration " + guid + " -> " + r.objectId));
        return screens;
    }

    @SuppressWarnings("unchecked")
    static void runService(Intent intent) throws Exception {
        System.out.println("[start] service " + intent.getComponent().getClassName() + " " + intent.getExtras());
        Class<Service> cls = (Class<Service>) Class.forName(intent.getComponent().getClassName());
        // One create and one startCommand with start id 1 play a single start request. The 1.5 s
        // real sleep gives the service's background work time to run.
        Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        Thread.sleep(1500);
    }

    @SuppressWarnings("unchecked")
    static void open(Class<?> cls, Intent intent, List<String> screens) throws Exception {
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        Thread.sleep(500);
        idle(0);
        // The name is added before printing, so the printed number and the screenshot prefix are
        // the screen's 1-based position in the returned list.
        screens.add(cls.getName());
        System.out.println("[start] screen " + screens.size() + ": " + cls.getName()
                + (activity.isFinishing() ? " (finished itself)" : "") + ": " + text(activity.getWindow().getDecorView()));
        shot(activity.getWindow().getDecorView(), screens.size() + "-" + cls.getSimpleName());
    }

    /**
     * The latest dialog and toast stay the latest until replaced, so the same ones can be printed
     * again in later rounds. Every posted notification is listed in each round.
     */
    static void report() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[start] dialog: " + text(dialog.getWindow().getDecorView()));
            shot(dialog.getWindow().getDecorView(), "dialog");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("[start] toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            System.out.println("[start] notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /**
     * Walks the tree depth first, children in index order. A hidden view gives nothing, and a
     * TextView (buttons included) gives its text plus a space without descending further. Any
     * other view gives only its children's text.
     */
    static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) sb.append(text(group.getChildAt(i)));
        }
        return sb.toString();
    }

    static void shot(View root, String name) {
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects that,
        // so such a view is skipped.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Each dialog is saved as dialog.png, so a
        // later dialog overwrites an earlier one.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        // Write errors are printed rather than thrown, so a failed screenshot does not fail the
        // run.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("[start] screenshot " + file);
        } catch (Exception e) {
            System.out.println("[start] no screenshot: " + e);
        }
    }
}
