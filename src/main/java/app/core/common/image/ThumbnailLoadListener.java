package app.core.common.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import d0.b.a.n.m.r;
import g0.k;
import g0.n.a.q;

/**
 * Reports the outcome of an image load to the callback: (true, null, drawable) when loaded,
 * (false, error, null) when it failed. Glide still puts the result into its target.
 */
public class ThumbnailLoadListener implements RequestListener<Drawable> {

    private final q<Boolean, r, Drawable, k> callback;

    public ThumbnailLoadListener(q<Boolean, r, Drawable, k> callback) {
        this.callback = callback;
    }

    /**
     * The view is the load's target, which Glide fills itself.
     */
    public ThumbnailLoadListener(q<Boolean, r, Drawable, k> callback, View view) {
        this(callback);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        callback.b(false, new r(e), null);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        callback.b(true, null, resource);
        return false;
    }
}
