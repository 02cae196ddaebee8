// Facade for com.bumptech.glide.load.engine.GlideException (shrunk name; that class is final, so this wraps it).
package d0.b.a.n.m;

import com.bumptech.glide.load.engine.GlideException;

public final class r extends Exception {
    public r(GlideException cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
