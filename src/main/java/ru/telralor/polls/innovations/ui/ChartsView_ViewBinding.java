/*
 * Binds a ChartsView's rating widgets to views found under a source view, and clears those
 * bindings again. The constructor looks up each view by id and stores it in the target's fields,
 * grouping the five count labels, bar containers and bars into lists ordered from one to five.
 * After unbind the fields are null, and a second unbind call throws.
 */
package ru.telralor.polls.innovations.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.telralor.polls.R;

public class ChartsView_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the target's fields; null after unbind, which marks the bindings as
     * cleared.
     */
    public ChartsView target;

    public ChartsView_ViewBinding(ChartsView target, View source) {
        this.target = target;

        target.fullRating = Utils.findRequiredViewAsType(source, R.id.fullRating, "field 'fullRating'", TextView.class);
        target.fullCounts = Utils.findRequiredViewAsType(source, R.id.fullCount, "field 'fullCounts'", TextView.class);
        // findRequiredViewAsType throws if an id is absent or of another type, so the layout must
        // hold all five; index 0 is the one-mark label and index 4 the five-mark label.
        target.countMark = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.countOneMark, "field 'countMark'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.countTwoMark, "field 'countMark'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.countThreeMark, "field 'countMark'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.countFourMark, "field 'countMark'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.countFiveMark, "field 'countMark'", TextView.class)
        );
        // Same one-to-five order as countMark, so equal indexes refer to the same mark.
        target.linearForBar = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.barForOne, "field 'linearForBar'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barForTwo, "field 'linearForBar'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barForThree, "field 'linearForBar'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barForFour, "field 'linearForBar'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barForFive, "field 'linearForBar'", LinearLayout.class)
        );
        target.bars = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.barOne, "field 'bars'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barTwo, "field 'bars'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barThree, "field 'bars'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barFour, "field 'bars'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.barFive, "field 'bars'", LinearLayout.class)
        );
    }

    @Override
    public void unbind() {
        ChartsView target = this.target;
        // Clearing this.target before the fields makes a repeated call fail here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullRating = null;
        target.fullCounts = null;
        target.countMark = null;
        target.linearForBar = null;
        target.bars = null;
    }
}
