// Stand-in for firebase-analytics' FirebaseAnalytics: gives the app context to the FirebaseInstanceId stand-in.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        FirebaseInstanceId.attach(context);
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
