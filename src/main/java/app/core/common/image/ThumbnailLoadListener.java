package app.core.common.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Reports the outcome of an image load to the callback: (true, null, drawable) when loaded,
 * (false, error, null) when it failed. Glide still puts the result into its target.
 */
public class ThumbnailLoadListener implements RequestListener<Drawable> {

    private final Function3<Boolean, GlideException, Drawable, Unit> callback;

    public ThumbnailLoadListener(Function3<Boolean, GlideException, Drawable, Unit> callback) {
        this.callback = callback;
    }

    /**
     * The view is the load's target, which Glide fills itself.
     */
    public ThumbnailLoadListener(Function3<Boolean, GlideException, Drawable, Unit> callback, View view) {
        this(callback);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        callback.invoke(false, e, null);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        callback.invoke(true, null, resource);
        return false;
    }
}
