package app.polls.core.network.auth;

/**
 * Holds the app's session as an {@link AuthManager}; set at app start.
 */
public final class AuthHolder {

    public static final AuthHolder INSTANCE = new AuthHolder();

    public AuthManager manager;

    private AuthHolder() {
    }
}
