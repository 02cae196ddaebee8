// Facade for com.bumptech.glide.request.RequestOptions (shrunk name).
package d0.b.a.r;

import com.bumptech.glide.request.RequestOptions;

public class f extends RequestOptions {
    /** Shared circle-crop options, built on first use by callers. */
    public static f F;

    public f c() {
        return (f) circleCrop();
    }

    public f b() {
        return (f) autoClone();
    }
}
