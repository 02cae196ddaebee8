/*
 * Shows one vote control as either a count text or an image, both in the same FrameLayout. The
 * constructor inflates the layout and, when XML attributes are given, applies a text color, a
 * background drawable shared by both children and an image resource from the styleable set.
 * setVoteVisibility decides which of the two children is shown, and the other setters fill in the
 * text and the image's click listener.
 */
package ru.telralor.polls.crowd.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.shared.core.StyleableIds;
import app.shared.core.ViewIds;

import java.util.HashMap;

import ru.telralor.polls.R;

public final class MessageVoteView extends FrameLayout {

    public HashMap _$_findViewCache;

    public MessageVoteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_crowd_message_like_dislike, this, true);
        // A view built in code without an AttributeSet gets no styling and keeps the layout's
        // defaults.
        if (attributeSet != null) {
            // Attributes are read by their index in the styleable array. A missing text color
            // falls back to -1, which as ARGB is opaque white.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.MessageVoteView, 0, 0);
            ((AppCompatTextView) getCachedView(ViewIds.crowd_vote_tv)).setTextColor(obtainStyledAttributes.getColor(2, -1));
            Drawable drawable = obtainStyledAttributes.getDrawable(0);
            // The one drawable becomes the background of both the text and the image, so either
            // child looks the same behind its content.
            if (drawable != null) {
                ((AppCompatTextView) getCachedView(ViewIds.crowd_vote_tv)).setBackgroundDrawable(drawable);
                ((AppCompatImageView) getCachedView(ViewIds.crowd_vote_iv)).setBackgroundDrawable(drawable);
            }
            int imageResId = obtainStyledAttributes.getResourceId(1, 0);
            // A resource id of 0 means the attribute was not set, so the image from the layout is
            // kept.
            if (imageResId != 0) {
                ((AppCompatImageView) getCachedView(ViewIds.crowd_vote_iv)).setImageResource(imageResId);
            }
            // Recycling hands the TypedArray back to the framework, so it can't be read after this
            // line.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Lookups are cached by id; a missing view is stored as null and looked up again next time.
     */
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public final void setVoteImageOnClickListener(View.OnClickListener onClickListener) {
        ((AppCompatImageView) getCachedView(ViewIds.crowd_vote_iv)).setOnClickListener(onClickListener);
    }

    public final void setVoteText(String text) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ViewIds.crowd_vote_tv);
        appCompatTextView.setText(text);
    }

    public final void setVoteVisibility(boolean voted) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ViewIds.crowd_vote_tv);
        // 0 is View.VISIBLE and 8 is View.GONE: voted shows the count text and removes the image,
        // not voted does the reverse, so only one child is ever visible.
        appCompatTextView.setVisibility(voted ? 0 : 8);
        AppCompatImageView appCompatImageView = (AppCompatImageView) getCachedView(ViewIds.crowd_vote_iv);
        appCompatImageView.setVisibility(voted ? 8 : 0);
    }
}
