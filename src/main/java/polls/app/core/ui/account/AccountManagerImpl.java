package polls.app.core.ui.account;

import app.polls.core.network.auth.AuthManager;

/**
 * The account's sign-in state, read from the stored session.
 */
public final class AccountManagerImpl implements AuthManager {

    private final AuthManager session;

    public AccountManagerImpl(AuthManager session) {
        this.session = session;
    }

    @Override
    public boolean isAuthorized() {
        return session.isAuthorized();
    }
}
