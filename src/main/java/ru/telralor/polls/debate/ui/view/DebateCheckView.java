/*
 * Frame that inflates the debate check layout, wires a feedback button to a caller-supplied
 * callback and formats lists of strings as text. The callback is reached through findCachedView,
 * which caches child lookups by id in a lazily created map. formatBullets does not touch any view.
 */
package ru.telralor.polls.debate.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.shared.core.ViewIds;
import app.shared.core.debate.data.model.Debate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

import ru.telralor.polls.R;

public final class DebateCheckView extends FrameLayout {

    public Debate debate;

    public DebateCheckView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_debate_check_view, this, true);
    }

    /**
     * Each call installs a new FeedbackClickListener, which replaces the previous callback on the
     * button.
     */
    public final void setOnFeedbackClickListener(Function0<Unit> block) {
        ((TextView)findCachedView(ViewIds.feedbackBtn)).setOnClickListener(new FeedbackClickListener(block));
    }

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

    /**
     * Собирает строки в маркированный список, разделённый ";", с точкой в конце
     */
    public final String formatBullets(List<String> items) {
        // For ["a", "b."] this builds "- a;\n- b..", and the replace below turns the doubled dot
        // into one, giving "- a;\n- b.". An empty list gives "- .".
        String text = String.format("- %s", String.join(";\n- ", items) + ".");
        return StringsKt.trim(text).toString().replace("..", ".");
    }

    public HashMap viewCache;

}
