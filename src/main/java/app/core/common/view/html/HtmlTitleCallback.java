/*
 * A Kotlin three-argument function object used as a thumbnail load callback: on success with no
 * error it puts the drawable on titleView.thumbnail, and otherwise it hides that thumbnail.
 */
package app.core.common.view.html;

import android.graphics.drawable.Drawable;

import androidx.core.view.ViewKt;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import ru.telralor.polls.common.view.KHtmlTitleView;

/** Puts a loaded thumbnail on the title view, or hides the thumbnail when loading failed. */
public final class HtmlTitleCallback extends Lambda<Unit> implements Function3<Boolean, GlideException, Drawable, Unit> {
    private final KHtmlTitleView titleView;

    public HtmlTitleCallback(KHtmlTitleView titleView) {
        // Lambda takes the function's arity, three here, matching Function3.
        super(3);
        this.titleView = titleView;
    }

    @Override
    public Unit invoke(Boolean success, GlideException error, Drawable drawable) {
        if (error == null && success) {
            titleView.thumbnail.setImageDrawable(drawable);
        } else {
            ViewKt.setVisible(titleView.thumbnail, false);
        }
        // Function3 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
