/*
 * ButterKnife-style binder that fills QuestVM's five view fields from a source view and clears
 * them again in unbind.
 */
package ru.telralor.polls.quests.vm.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.telralor.polls.R;

public class QuestVM_ViewBinding implements Unbinder {
    public QuestVM target;

    public QuestVM_ViewBinding(QuestVM target, View source) {
        this.target = target;

        // Required lookups throw IllegalStateException, naming the field, when the source has no
        // view with that id.
        target.questTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'questTitle'", TextView.class);
        target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
        target.swipableView = Utils.findRequiredView(source, R.id.front, "field 'swipableView'");
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestVM target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // A null target marks the binding as cleared, so a second unbind throws.
            this.target = null;
            target.questTitle = null;
            target.backView = null;
            target.swipableView = null;
            target.cancel = null;
            target.delete = null;
        }
    }
}
