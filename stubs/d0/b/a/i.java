// Facade for com.bumptech.glide.RequestBuilder<Drawable> (shrunk name).
package d0.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;

public class i extends RequestBuilder<Drawable> {
    /** Listeners of this request; set to null to drop them. */
    public List<RequestListener<Drawable>> L;

    protected i(Glide glide, RequestManager requestManager, Context context) {
        super(glide, requestManager, Drawable.class, context);
    }

    public i L(String url) {
        load(url);
        return this;
    }

    public i B(RequestListener<Drawable> listener) {
        if (L == null) {
            L = new ArrayList<>();
        }
        L.add(listener);
        return this;
    }

    public ViewTarget<ImageView, Drawable> H(ImageView view) {
        if (L != null) {
            for (RequestListener<Drawable> listener : L) {
                addListener(listener);
            }
        }
        return into(view);
    }
}
