/*
 * Layout that inflates the debate notification layout into itself and caches child lookups by id
 * in a lazily created map.
 */
package ru.telralor.polls.debate.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import ru.telralor.polls.R;

public final class DebateNotificationView extends LinearLayout {

    public DebateNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_debate_notification_view, this, true);
    }
    public HashMap viewCache;

    /**
     * Each id is looked up with findViewById until a view is found; a stored null reads back as
     * null, so it is searched again.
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
