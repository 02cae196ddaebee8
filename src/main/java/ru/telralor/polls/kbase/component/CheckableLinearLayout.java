/*
 * Row layout whose checked state is copied to every Checkable view inside it. After inflation,
 * onFinishInflate walks the children recursively and stores each Checkable descendant in
 * checkables, and setChecked and toggle then pass each change on to them. Views added after
 * inflation are not collected.
 */
package ru.telralor.polls.kbase.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class CheckableLinearLayout extends LinearLayout implements Checkable {
    public boolean checked;

    public final ArrayList<Checkable> checkables = new ArrayList<>();

    public CheckableLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Recursively collects the given view and all its descendants that are {@link Checkable}.
     */
    public final void collectCheckables(final View v) {
        // A view that is both Checkable and a ViewGroup is added and also searched, so checkables
        // nested inside it are collected too.
        if (v instanceof Checkable) {
            checkables.add((Checkable) v);
        }
        if (v instanceof ViewGroup) {
            final int count = ((ViewGroup) v).getChildCount();
            for (int i = 0; i < count; i++) {
                final View V = ((ViewGroup) v).getChildAt(i);
                collectCheckables(V);
            }
        }
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the children are walked, not this layout itself, so it never ends up in its own
        // list.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View v = getChildAt(i);
            collectCheckables(v);
        }
    }

    @Override
    public final void setChecked(final boolean checked) {
        this.checked = checked;
        for (final Checkable c : checkables) {
            c.setChecked(this.checked);
        }
    }

    @Override
    public final void toggle() {
        // Each child is flipped rather than set to the new value, so a child whose state already
        // differs stays out of step until setChecked aligns it.
        this.checked = !this.checked;
        for (final Checkable c : checkables) {
            c.toggle();
        }
    }
}
