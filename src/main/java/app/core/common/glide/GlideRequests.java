package app.core.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's Glide entry: requests for a view, bound to the lifecycle Glide finds for it.
 */
public final class GlideRequests {

    private final RequestManager requestManager;
    private final Context context;

    private GlideRequests(RequestManager requestManager, Context context) {
        this.requestManager = requestManager;
        this.context = context;
    }

    public static GlideRequests with(View view) {
        return new GlideRequests(Glide.with(view), view.getContext());
    }

    /**
     * A new drawable request.
     */
    public GlideImageRequest asDrawable() {
        return new GlideImageRequest(Glide.get(context), requestManager, context);
    }

    /**
     * A new drawable request for the url.
     */
    public RequestBuilder<Drawable> load(String url) {
        return asDrawable().load(url);
    }
}
