package app.polls.core.network.auth;

/**
 * Tells whether the user is signed in.
 */
public interface AuthManager {

    boolean isAuthorized();
}
