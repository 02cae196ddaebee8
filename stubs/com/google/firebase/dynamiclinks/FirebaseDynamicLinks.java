// Stand-in for firebase-dynamic-links' FirebaseDynamicLinks: resolves a long link's "link" parameter on this device instead of Google's server.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The link data the intent carries, else that of its url: null when the url has no "link" parameter. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        DynamicLinkData linkData = SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkData.CREATOR);
        if (linkData != null) {
            return Tasks.forResult(new PendingDynamicLinkData(linkData));
        }
        String dynamicLink = intent.getDataString();
        if (dynamicLink == null) {
            return Tasks.forResult(null);
        }
        try {
            String deepLink = Uri.parse(dynamicLink).getQueryParameter("link");
            return Tasks.forResult(deepLink == null ? null : new PendingDynamicLinkData(new DynamicLinkData(deepLink)));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
