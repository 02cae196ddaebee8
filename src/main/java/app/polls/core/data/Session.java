package app.polls.core.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.polls.core.network.auth.AuthManager;

/**
 * The stored session: the sign-in writes it, every "is signed in" check reads it.
 */
public final class Session implements AuthManager {

    private final SharedPreferences prefs;
    private String sessionId;

    public Session(Context context) {
        prefs = context.getSharedPreferences("session_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored session id.
     */
    public void init() {
        sessionId = prefs.getString("session_id", null);
    }

    public void save(String sessionId) {
        this.sessionId = sessionId;
        prefs.edit().putString("session_id", sessionId).apply();
    }

    @Override
    public boolean isAuthorized() {
        return sessionId != null;
    }
}
