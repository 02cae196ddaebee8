// Stand-in for firebase-iid's FirebaseInstanceId: a random token made once and kept in the app's preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static Context appContext;
    private final SharedPreferences prefs;

    private FirebaseInstanceId(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Stand-in only: the app context FirebaseAnalytics.getInstance (or the messaging service) gives. */
    public static void attach(Context context) {
        appContext = context.getApplicationContext();
    }

    public static FirebaseInstanceId getInstance() {
        if (appContext == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return new FirebaseInstanceId(appContext.getSharedPreferences("firebase_instance_id", 0));
    }

    /** The stored token, made on first use. */
    public String getToken() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
