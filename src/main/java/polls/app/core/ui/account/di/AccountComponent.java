/*
 * Static, non-instantiable holder of the app-wide AuthManager, which stays null until assigned.
 */
package polls.app.core.ui.account.di;

import app.polls.core.network.auth.AuthManager;

/**
 * Set at app start.
 */
public final class AccountComponent {

    public static AuthManager accountManager;

    private AccountComponent() {
    }
}
