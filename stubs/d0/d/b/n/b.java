// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData (shrunk name).
package d0.d.b.n;

import android.net.Uri;

public class b {
    private final d0.d.b.n.c.a data;

    public b(d0.d.b.n.c.a data) {
        this.data = data;
    }

    /** The deep link, or null. */
    public Uri getLink() {
        return data.deepLink == null ? null : Uri.parse(data.deepLink);
    }
}
