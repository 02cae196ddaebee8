package app.core.common.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import d0.b.a.i;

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
    public GlideImageRequest k() {
        return new GlideImageRequest(Glide.get(context), requestManager, context);
    }

    /**
     * A new drawable request for the url.
     */
    public i s(String url) {
        return k().L(url);
    }
}
