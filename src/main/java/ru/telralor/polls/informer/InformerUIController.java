/*
 * Checks the app version with the server when the observed activity is created, and ties any
 * resulting dialog to the activity's lifecycle. On create it sets started and fetches the version
 * for the "android" platform on an I/O thread, passing the result on the main thread to an
 * InformerCallback built with this controller. On stop it clears started and dismisses the dialog;
 * on resume it shows a set but hidden dialog again. Both dismiss handlers show a toast and clear
 * the dialog field, so a later resume won't reopen it.
 */
package ru.telralor.polls.informer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.common.informer.InformerCallback;
import app.core.common.informer.ResponseSubscriber;
import ru.telralor.polls.base.api.ApiClient;

import ru.telralor.polls.KAGApplication;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.informer.service.GetAppVersion;

public class InformerUIController implements LifecycleObserver {

    public BaseActivity activity;
    public AlertDialog dialog;
    public boolean started;

    public InformerUIController(BaseActivity activity) {
        this.activity = activity;
        this.dialog = null;
    }

    /**
     * Сравнивает версии вида "1.2.3"; нечисловая часть второй версии считается равной первой.
     */
    public static int compareVersions(String ver1, String ver2) {
        String[] vals1 = ver1.split("\\.");
        String[] vals2 = ver2.split("\\.");
        int result = 0;
        int delta = Math.min(vals1.length, vals2.length);
        for (int i = 0; i < delta; i++) {
            // A non-numeric part of ver1 throws NumberFormatException out of the method.
            int val1 = Integer.valueOf(vals1[i]);
            int val2;
            try {
                val2 = Integer.valueOf(vals2[i]);
            } catch (Exception e) {
                // A part of ver2 that isn't a number counts as equal to ver1's part, so comparing
                // "1.5" with "1.x" returns 0.
                val2 = val1;
            }
            if (val1 < val2) {
                result = -1;
                break;
            }
            if (val1 > val2) {
                result = 1;
                break;
            }
        }
        // When all shared parts match, the longer version counts as newer: "1.2.3" against "1.2"
        // returns 1, and so does "1.2.0" against "1.2".
        if (result == 0 && vals1.length != vals2.length) {
            return vals1.length > vals2.length ? 1 : -1;
        }
        return result;
    }

    public void showMessageAndDismiss(String message, DialogInterface dialog, int which) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        this.dialog = null;
    }

    public void openStoreAndDismiss(String result, DialogInterface dialog, int which) {
        Context context = activity;
        String appPackageName = context.getPackageName();
        try {
            // The market scheme is tried first; if no app handles it, the store's web page is
            // opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
        this.dialog = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void startOnCreate() {
        started = true;
        GetAppVersion.Request request = new GetAppVersion.Request("android");
        ApiClient globalApi = KAGApplication.instance.globalApi;
        ApiClient.service.getAppVersion(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(new InformerCallback(this)));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopActivity() {
        started = false;
        try {
            // A failed dismiss is swallowed, and the dialog field stays set so onResume can show
            // it again.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
