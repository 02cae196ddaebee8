/*
 * Title view built on BaseHtmlTitleView that shows an optional thumbnail image next to HTML title
 * content. getView stores the thumbnail image view, and bind then relies on that stored reference.
 * bind shows or hides the thumbnail depending on whether the data has a thumbnail URL, starts a
 * Glide load when it does, and then passes the title and the short and full HTML to setContent.
 */
package ru.telralor.polls.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewKt;

import app.core.common.glide.GlideImageRequest;
import app.core.common.glide.GlideRequests;

import app.core.common.view.html.BaseHtmlTitleView;
import app.core.common.view.html.HtmlTitleCallback;
import app.core.common.model.html.HtmlTitleData;
import app.core.common.image.ArgumentsBinder;
import app.core.common.image.ThumbnailLoadListener;

import kotlin.UninitializedPropertyAccessException;

import ru.telralor.polls.R;

public final class KHtmlTitleView extends BaseHtmlTitleView {

    /**
     * Set only by getView and null until then; bind throws UninitializedPropertyAccessException
     * while it is null.
     */
    public AppCompatImageView thumbnail;

    public KHtmlTitleView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The superclass constructor has already run. A null context then ends construction with
        // a NullPointerException.
        if (context == null) {
            throw new NullPointerException("context");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_innovation_title;
    }

    @Override
    public void bind(HtmlTitleData htmlTitleData) {
        HtmlTitleData properties = htmlTitleData;
        // Null data is ignored, so neither the thumbnail nor the content changes.
        if (properties != null) {
            prepare();
            // Only null counts as having no thumbnail; an empty URL string still makes the view
            // visible and is handed to Glide.
            boolean hasThumbnail = properties.thumbnail != null;
            if (hasThumbnail) {
                AppCompatImageView view = thumbnail;
                if (view == null) {
                    throw new UninitializedPropertyAccessException("lateinit property thumbnail has not been initialized");
                }
                ViewKt.setVisible(view, true);
                AppCompatImageView view2 = thumbnail;
                if (view2 == null) {
                    throw new UninitializedPropertyAccessException("lateinit property thumbnail has not been initialized");
                }
                String url = properties.thumbnail;
                HtmlTitleCallback callback = new HtmlTitleCallback(this);
                GlideImageRequest gBuilder = GlideRequests.with(view2).asDrawable();
                gBuilder.load(url);
                // The listener is attached before into(), so it is in place when the request is
                // bound to the image view. It gets a callback wrapping this view, plus the image
                // view itself.
                ArgumentsBinder.attachListener(gBuilder, new ThumbnailLoadListener(callback, view2));
                gBuilder.into(view2);

            } else {
                AppCompatImageView view = thumbnail;
                if (view == null) {
                    throw new UninitializedPropertyAccessException("lateinit property thumbnail has not been initialized");
                }
                ViewKt.setVisible(view, false);
            }
            // Content is set on both branches, after the thumbnail state has been settled.
            String title = properties.title;
            setContent(title, properties.shortHtml, properties.fullHtml);
        }
    }

    @Override
    public void setupView() {
    }

    @Override
    public View getView() {
        View view = super.getView();
        // If the layout has no view with this id, thumbnail becomes null and later bind calls
        // throw. A view of another type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(R.id.thumbnail);
        thumbnail = (AppCompatImageView) findViewById;
        return view;
    }
}
