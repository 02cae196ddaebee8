// Stand-in for firebase-iid's FirebaseInstanceId: a random token made once and kept in the app's preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

import d0.d.b.r.e0_2;

public final class FirebaseInstanceId {
    private final SharedPreferences prefs;

    private FirebaseInstanceId(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The instance for the app context FirebaseAnalytics.getInstance (or the messaging service) recorded. */
    public static FirebaseInstanceId a() {
        return new FirebaseInstanceId(d0.d.b.c.b().getApplicationContext()
                .getSharedPreferences("firebase_instance_id", 0));
    }

    /** The stored token, made on first use. */
    public e0_2 i() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return new e0_2(token);
    }

    /** Whether the token must be fetched again. */
    public boolean g(e0_2 stored) {
        return e0_2.b(stored) == null;
    }

    /** Starts a token sync: there is no server to sync with. */
    public void r() {
        Log.d("FirebaseInstanceId", "token sync skipped: no instance id service");
    }
}
