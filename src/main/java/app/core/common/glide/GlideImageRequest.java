package app.core.common.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

import d0.b.a.i;

/**
 * The app's Glide request for drawables.
 */
public class GlideImageRequest extends i {

    GlideImageRequest(Glide glide, RequestManager requestManager, Context context) {
        super(glide, requestManager, context);
    }

    /**
     * Applies the options to this request.
     */
    public GlideImageRequest N(BaseRequestOptions<?> options) {
        return (GlideImageRequest) apply(options);
    }
}
