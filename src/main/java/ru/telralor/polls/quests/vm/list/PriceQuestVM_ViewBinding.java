/*
 * Binder that extends QuestVM_ViewBinding: the parent fills the base row views, then this one
 * looks up the two price views. unbind clears its own fields before the parent's, and a second
 * call throws.
 */
package ru.telralor.polls.quests.vm.list;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.telralor.polls.R;

public class PriceQuestVM_ViewBinding extends QuestVM_ViewBinding {
    public PriceQuestVM target;

    public PriceQuestVM_ViewBinding(PriceQuestVM target, View source) {
        super(target, source);

        this.target = target;

        // Optional lookup returns null instead of failing when the layout has no such id.
        target.priceTextView = Utils.findOptionalViewAsType(source, R.id.points, "field 'priceTextView'", TextView.class);
        target.priceTitleTextView = Utils.findOptionalViewAsType(source, R.id.points_title, "field 'priceTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PriceQuestVM target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before super.unbind, whose own target field gets the same check.
            this.target = null;
            target.priceTextView = null;
            target.priceTitleTextView = null;
            super.unbind();
        }
    }
}
