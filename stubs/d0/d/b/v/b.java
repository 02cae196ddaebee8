// Stand-in for com.google.firebase.messaging.RemoteMessage (shrunk name).
package d0.d.b.v;

import android.os.Bundle;

import java.util.Map;

public final class b {
    /** The delivered extras. */
    public final Bundle f;
    /** Message data, built from f on first use. */
    public Map<String, String> g;

    public b(Bundle extras) {
        f = extras;
    }
}
