/*
 * Keeps this install's push token registered with the backend, running each request on the
 * IntentService worker thread. An intent whose "Task" is 6 or absent, or a stored "regId" that
 * differs from the current Firebase token, clears the saved registration. getPushRegId then
 * fetches and stores a token, and getInstallUid returns a persistent random id. registerHandset
 * sends both only while "onServer" is false. All state lives in one preferences file, and request
 * subscriptions are collected in compositeDisposable, which exists only between onCreate and
 * onDestroy.
 */
package ru.telralor.polls.push;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.disposables.CompositeDisposable;

import java.util.UUID;

import app.polls.core.push.RegisterPushTask;
import ru.telralor.polls.KAGApplication;
import ru.telralor.polls.push.service.RegisterPush;

public class AutoLoadService extends IntentService {

    /**
     * Created in onCreate, which runs before any onHandleIntent call, and disposed in onDestroy;
     * registerHandset adds each registration subscriber here.
     */
    public CompositeDisposable compositeDisposable;

    public AutoLoadService() {
        super("AutoLoadService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The default of 6 makes an intent without a "Task" extra behave like the one sent by
            // PushMessagingService.onNewToken.
            int task = intent.getIntExtra("Task", 6);

            if (task == 6) {
                resetRegistration();
            }
        }
        // If the stored registration id differs from the current Firebase token,
        // clear push registration so that it is sent to the backend again
        String registrationId = getPreferences().getString("regId", "");
        String push_id = FirebaseInstanceId.getInstance().getToken();
        // A null token never equals the stored string, so it also clears the registration.
        if (!registrationId.equals(push_id)) {
            resetRegistration();
        }
        // Read before getPushRegId, so the install id is created even if token lookup later
        // throws.
        String installUid = getInstallUid();

        try {
            // The RuntimeException from a failed package lookup also lands here, so onServer stays
            // false and the next run tries again.
            registerHandset(installUid, getPushRegId());
        } catch (Exception e) {
            // Registration errors are ignored
        }

    }



    @SuppressLint("ApplySharedPref")
    public void resetRegistration() {
        // The empty regId makes getPushRegId fetch a fresh token, and onServer false makes
        // registerHandset send it; commit writes before returning, which suits this worker thread.
        getPreferences().edit().putString("regId", "").putBoolean("onServer", false).commit();
    }

    /**
     * Returns the stored token unless it is empty or the versionCode has grown since it was saved;
     * a refresh stores the token, the current version and onServer false. Example: no stored
     * version reads as Integer.MIN_VALUE, so versionCode 5 refreshes; a later run at 5 keeps the
     * token, and an upgrade to 6 refreshes again.
     */
    private String getPushRegId() {
        SharedPreferences prefs = getPreferences();
        String registrationId = prefs.getString("regId", "");
        int previousVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        Context context = getApplicationContext();

        int currentVersion;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            currentVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }

        if (TextUtils.isEmpty(registrationId) || previousVersion < currentVersion) {
            registrationId = FirebaseInstanceId.getInstance().getToken();
            prefs.edit()
                    .putString("regId", registrationId)
                    .putInt("appVersion", currentVersion)
                    .putBoolean("onServer", false).commit();
        }
        return registrationId;
    }


    private SharedPreferences getPreferences() {
        // The single preferences file holding regId, appVersion, onServer and guid;
        // RegisterPushTask receives it too.
        return getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
    }


    /**
     * Skips the network call once onServer is true; the subscriber is added to compositeDisposable
     * so onDestroy disposes it.
     */
    private void registerHandset(String installUid, String registrationId) {
        SharedPreferences prefs = getPreferences();
        boolean onServer = prefs.getBoolean("onServer", false);
        if (!onServer) {
            RegisterPushTask task = new RegisterPushTask(this, prefs);
            RegisterPush.Request request = new RegisterPush.Request(installUid,
                    registrationId, getApplicationVersionName());
            KAGApplication.instance.globalApi.service
                    .registerPush(request).subscribe(task);
            compositeDisposable.add(task);
        }
    }

    /**
     * The uuid is written once under "guid" and reused afterwards; resetRegistration does not
     * touch it.
     */
    private String getInstallUid() {
        SharedPreferences preferences = getPreferences();
        String uid;
        if (preferences.contains("guid")) {
            uid = preferences.getString("guid", null);
        } else {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString("guid", uid).commit();
        }
        return uid;
    }

    /**
     * Same package lookup as getPushRegId, but reads versionName for the request's app_version.
     */
    private String getApplicationVersionName() {
        Context context = this.getApplicationContext();

        String versionName;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }

        return versionName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
