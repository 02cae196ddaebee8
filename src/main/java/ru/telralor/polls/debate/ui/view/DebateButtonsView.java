/*
 * Layout that inflates the debate buttons layout into itself and keeps the Debate it is given
 * through a plain getter and setter. findCachedView looks child views up by id once and remembers
 * them in a lazily created map.
 */
package ru.telralor.polls.debate.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.shared.core.debate.data.model.Debate;

import java.util.HashMap;

import ru.telralor.polls.R;

public final class DebateButtonsView extends LinearLayout {

    public Debate debate;

    public final Debate getDebate() {
        return debate;
    }

    public final void setDebate(Debate debate) {
        this.debate = debate;
    }

    public DebateButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Passing true attaches the inflated children straight to this view, so they can be found
        // by id.
        LayoutInflater.from(context).inflate(R.layout.layout_debate_buttons_view, this, true);
    }
    public HashMap viewCache;

    /**
     * The map is created on first use, and each id is looked up with findViewById only until a
     * view is found. A null result is stored too, but it reads back as null, so a missing id is
     * searched again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View)this.viewCache.get(id);
        View result = cachedView;
        if (cachedView == null) {
            cachedView = findViewById(id);
            this.viewCache.put(id, cachedView);
            result = cachedView;
        }
        return result;
    }

}
