/*
 * Receives incoming link intents and passes them to DeepLinkHandler after registering itself as
 * its static listener. Intents that name a package are resolved through Firebase Dynamic Links,
 * and the other intents send their data URI with its extracted id and source to handleLink and
 * then close with a Back command. The DeepLinkListener callback onAuthChecked opens the link in a
 * running MainActivity, starts MainActivity with an open-link extra, or opens authorization, then
 * closes this screen.
 */
package ru.telralor.polls;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.Command;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import polls.app.core.DeepLinkHandler;
import polls.app.core.DynamicLinkFailureListener;
import polls.app.core.ui.account.di.AccountComponent;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.main.MainActivity;

@SuppressLint({"VisibleForTests"})
public class DynamicLinksHandlerActivity extends BaseActivity implements DeepLinkHandler.DeepLinkListener {
    public void onAuthChecked(Boolean bool) {
        if (AccountComponent.accountManager.isAuthorized()) {
            Intent intent;
            // MainActivity.isStarted is a static flag; when the main screen already runs the link
            // opens in place, otherwise the extra asks the new MainActivity to open it.
            if (MainActivity.isStarted) {
                DeepLinkHandler.openDeepLink(this);
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("main_activity_open_deep_link", true);
                startActivity(intent);
            }
        } else {
            DeepLinkHandler.openAuthorization(this);
        }
        // Back is applied in every branch, so this screen closes whatever the authorization
        // result.
        navigateTo().applyCommands(new Command[]{new Back()});
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        DeepLinkHandler.listener = this;
        if (intent.getPackage() != null) {
            if (DeepLinkHandler.listener != null) {
                // The Firebase lookup runs asynchronously, and this path applies no Back here,
                // unlike the plain URI path.
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                        .addOnSuccessListener(result -> DeepLinkHandler.handleDynamicLink(this, result))
                        .addOnFailureListener(DynamicLinkFailureListener.INSTANCE);
            } else {
                throw new NullPointerException("Not initialize DeepLinkListener");
            }
        } else {
            Uri uri = intent.getData();
            if (DeepLinkHandler.listener != null) {
                if (uri != null) {
                    // Id and source are parsed from the URI before handling; a null URI skips
                    // handling but still closes the screen.
                    String linkId = DeepLinkHandler.getLinkId(uri);
                    String linkSource = DeepLinkHandler.getLinkSource(uri);
                    DeepLinkHandler.handleLink(this, uri.toString(), linkSource, linkId);
                }
                navigateTo().applyCommands(new Command[]{new Back()});
            } else {
                throw new NullPointerException("Not initialize DeepLinkListener");
            }
        }
    }
}
