/*
 * A Glide RequestBuilder fixed to Drawable results. Its constructor is package-private, and
 * GlideRequests.asDrawable creates it. apply is overridden only to narrow the return type, so
 * chained option calls keep this subclass.
 */
package app.core.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The app's Glide request for drawables.
 */
public class GlideImageRequest extends RequestBuilder<Drawable> {

    GlideImageRequest(Glide glide, RequestManager requestManager, Context context) {
        super(glide, requestManager, Drawable.class, context);
    }

    /**
     * Applies the options to this request.
     */
    @Override
    public GlideImageRequest apply(BaseRequestOptions<?> options) {
        return (GlideImageRequest) super.apply(options);
    }
}
