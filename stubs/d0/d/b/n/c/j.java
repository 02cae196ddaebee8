// Stand-in for the dynamic links getDynamicLink call (shrunk name): reads a long link's "link" parameter.
package d0.d.b.n.c;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class j {
    private final String dynamicLink;

    public j(Object analytics, String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    /** The link data, or null when the url carries no "link" parameter. */
    Task<d0.d.b.n.b> run() {
        if (dynamicLink == null) {
            return Tasks.forResult(null);
        }
        try {
            String deepLink = Uri.parse(dynamicLink).getQueryParameter("link");
            return Tasks.forResult(deepLink == null ? null : new d0.d.b.n.b(new a(deepLink)));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
