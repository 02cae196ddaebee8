/*
 * Click listener that runs a stored Kotlin callback with no arguments on each click and ignores
 * the clicked view.
 */
package ru.telralor.polls.debate.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Function0 block;

    @Override
    public final void onClick(View view) {
        this.block.invoke();
    }

    public FeedbackClickListener(Function0 block) {
        this.block = block;
    }
}
