package polls.app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import polls.app.core.auth.helper.SudirHelper;
import polls.app.core.ui.account.di.AccountComponent;

/**
 * Keeps the link the app was opened with until the user can see it.
 */
public final class DeepLinkHandler {

    public interface DeepLinkListener {
        void onAuthChecked(Boolean authorized);
    }

    public static DeepLinkListener listener;
    public static String pendingLink;
    public static String pendingLinkSource;
    public static String pendingLinkId;

    private DeepLinkHandler() {
    }

    public static String getLinkId(Uri uri) {
        return uri.getQueryParameter("id");
    }

    public static String getLinkSource(Uri uri) {
        return uri.getQueryParameter("source");
    }

    /**
     * Stores the link, then tells the listener whether the user is signed in.
     */
    public static void handleLink(Activity activity, String url, String source, String id) {
        pendingLink = url;
        pendingLinkSource = source;
        pendingLinkId = id;
        listener.onAuthChecked(AccountComponent.accountManager.isAuthorized());
    }

    public static void handleDynamicLink(Activity activity, PendingDynamicLinkData data) {
        Uri uri = data == null ? null : data.getLink();
        if (uri == null) {
            handleLink(activity, null, null, null);
        } else {
            handleLink(activity, uri.toString(), getLinkSource(uri), getLinkId(uri));
        }
    }

    /**
     * Opens the pending link in the browser (not in this app's link handler) and forgets it.
     */
    public static void openDeepLink(Activity activity) {
        if (pendingLink == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pendingLink));
        intent.setSelector(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER));
        pendingLink = null;
        pendingLinkSource = null;
        pendingLinkId = null;
        activity.startActivity(intent);
    }

    public static void openAuthorization(Activity activity) {
        SudirHelper.login(activity);
    }
}
