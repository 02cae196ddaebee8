package polls.app.core;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import polls.app.core.ui.account.di.AccountComponent;

/**
 * A link that cannot be resolved is dropped; the listener still goes on without it.
 */
public final class DynamicLinkFailureListener implements OnFailureListener {

    public static final DynamicLinkFailureListener INSTANCE = new DynamicLinkFailureListener();

    @Override
    public void onFailure(Exception e) {
        Log.w("DeepLinkHandler", "Dynamic link not resolved", e);
        DeepLinkHandler.pendingLink = null;
        DeepLinkHandler.listener.onAuthChecked(AccountComponent.accountManager.isAuthorized());
    }
}
