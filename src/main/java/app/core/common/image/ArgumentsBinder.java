/*
 * Static helper that cannot be instantiated: it adds a ThumbnailLoadListener to an image request
 * and returns the same request for chaining.
 */
package app.core.common.image;

import app.core.common.glide.GlideImageRequest;

/**
 * Binds load listeners to image requests.
 */
public final class ArgumentsBinder {

    private ArgumentsBinder() {
    }

    public static GlideImageRequest attachListener(GlideImageRequest request, ThumbnailLoadListener listener) {
        request.addListener(listener);
        return request;
    }
}
