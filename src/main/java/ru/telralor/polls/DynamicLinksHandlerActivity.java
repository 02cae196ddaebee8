package ru.telralor.polls;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d0.d.b.n.c.f;
import d0.d.b.n.c.j;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.Command;

import polls.app.core.DeepLinkHandler;
import polls.app.core.DynamicLinkFailureListener;
import polls.app.core.ui.account.AccountManagerImpl;
import polls.app.core.ui.account.di.AccountComponent;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.main.MainActivity;

@SuppressLint({"VisibleForTests"})
public class DynamicLinksHandlerActivity extends BaseActivity implements DeepLinkHandler.DeepLinkListener {
    public void onAuthChecked(Boolean bool) {
        if (((AccountManagerImpl) AccountComponent.accountManager).isAuthorized()) {
            Intent intent;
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
        navigateTo().applyCommands(new Command[]{new Back()});
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        DeepLinkHandler.listener = this;
        String str = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA";
        d0.d.b.n.b pendingLinkData = null;
        if (intent.getPackage() != null) {
            if (DeepLinkHandler.listener != null) {
                Class<d0.d.b.n.a> linksClass;
                Class lockClass = linksClass = d0.d.b.n.a.class;
                d0.d.b.n.a dynamicLinks;
                synchronized (linksClass) {
                    d0.d.b.c app = d0.d.b.c.b();
                    synchronized (lockClass) {
                        app.a();
                        dynamicLinks = app.d.a(linksClass);
                    }
                }
                f linksImpl = (f) dynamicLinks;
                Task task = linksImpl.a.doWrite(new j(linksImpl.b, intent.getDataString()));
                d0.d.b.n.c.a linkData = SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                        str, d0.d.b.n.c.a.CREATOR);
                if (linkData != null) {
                    pendingLinkData = new d0.d.b.n.b(linkData);
                }
                (pendingLinkData != null ? Tasks.forResult(pendingLinkData) : task)
                        .addOnSuccessListener(result -> DeepLinkHandler.handleDynamicLink(this, (d0.d.b.n.b) result))
                        .addOnFailureListener(DynamicLinkFailureListener.INSTANCE);
            } else {
                throw new NullPointerException("Not initialize DeepLinkListener");
            }
        } else {
            Uri uri = intent.getData();
            if (DeepLinkHandler.listener != null) {
                if (uri != null) {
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
