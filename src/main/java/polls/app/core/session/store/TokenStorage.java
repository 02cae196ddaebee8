/*
 * Process-wide holder of the access and refresh token pair, reached through getInstance.
 */
package polls.app.core.session.store;

/**
 * Tokens of the account service for this run.
 */
public final class TokenStorage {

    private static final TokenStorage INSTANCE = new TokenStorage();

    private String accessToken;
    private String refreshToken;

    public static TokenStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that both tokens are replaced together under the instance lock.
     */
    public synchronized void setTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
