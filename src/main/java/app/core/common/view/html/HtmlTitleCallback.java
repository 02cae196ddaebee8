package app.core.common.view.html;

import android.graphics.drawable.Drawable;

import b0.i.e.e;

import d0.b.a.n.m.r;

import g0.k;
import g0.n.a.q;
import g0.n.b.i;

import ru.telralor.polls.common.view.KHtmlTitleView;

/** Puts a loaded thumbnail on the title view, or hides the thumbnail when loading failed. */
public final class HtmlTitleCallback extends i implements q<Boolean, r, Drawable, k> {
    private final KHtmlTitleView titleView;

    public HtmlTitleCallback(KHtmlTitleView titleView) {
        super(3);
        this.titleView = titleView;
    }

    @Override
    public k b(Boolean success, r error, Drawable drawable) {
        if (error == null && success) {
            titleView.thumbnail.setImageDrawable(drawable);
        } else {
            e.r(titleView.thumbnail, false);
        }
        return k.a;
    }
}
