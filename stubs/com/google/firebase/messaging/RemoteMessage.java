// Stand-in for firebase-messaging's RemoteMessage: a delivered message, its data the intent's string extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage {
    /** The delivered extras. */
    private final Bundle bundle;
    /** Message data, built from the extras on first use. */
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    /** The string extras without Firebase's own keys; extras of other types are dropped. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> extras = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    extras.put(key, (String) value);
                }
            }
            data = extras;
        }
        return data;
    }
}
