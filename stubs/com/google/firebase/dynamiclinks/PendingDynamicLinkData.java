// Stand-in for firebase-dynamic-links' PendingDynamicLinkData: the deep link of a resolved dynamic link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {
    private final DynamicLinkData data;

    public PendingDynamicLinkData(DynamicLinkData data) {
        this.data = data;
    }

    /** The deep link, or null. */
    public Uri getLink() {
        return data.deepLink == null ? null : Uri.parse(data.deepLink);
    }
}
