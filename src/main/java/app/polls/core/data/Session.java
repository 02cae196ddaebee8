package app.polls.core.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.polls.core.network.auth.AuthManager;

/**
 * The stored session: the sign-in writes it, every "is signed in" check reads it.
 */
public final class Session implements AuthManager {

    private final Context context;
    private SharedPreferences prefs;

    public Session(Context context) {
        this.context = context;
    }

    /**
     * Opens the session store; runs before the other calls.
     */
    public void init() {
        prefs = context.getSharedPreferences("session_prefs", Context.MODE_PRIVATE);
    }

    public void save(String sessionId) {
        prefs.edit().putString("session_id", sessionId).apply();
    }

    @Override
    public boolean isAuthorized() {
        return prefs.getString("session_id", null) != null;
    }
}
