/*
 * Shows a message count. The constructor inflates the count layout into this view and tints its
 * icon and text gray, and setCountOfMessages writes the number as text.
 */
package ru.telralor.polls.crowd.proposal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.shared.core.ViewIds;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import ru.telralor.polls.R;

public final class ProposalMessageView extends LinearLayout {

    public HashMap _$_findViewCache;

    public ProposalMessageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_crowd_proposal_message_count, this, true);
        ((AppCompatImageView) inflate.findViewById(R.id.labelIV)).setColorFilter(ContextCompat.getColor(getContext(), R.color.crowd_proposal_project_gray));
        ((AppCompatTextView) inflate.findViewById(R.id.countTV)).setTextColor(ContextCompat.getColor(getContext(), R.color.crowd_proposal_project_gray));
    }

    /**
     * The number is printed as is, with no clamping or formatting, e.g. -3 shows "-3" and 1200
     * shows "1200".
     */
    public final void setCountOfMessages(int i) {
        int countViewId = ViewIds.countTV;
        // The map is created on the first call, so the view is searched with findViewById once and
        // later calls reuse the stored reference.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(countViewId);
        if (view == null) {
            view = findViewById(countViewId);
            this._$_findViewCache.put(countViewId, view);
        }
        ((AppCompatTextView) view).setText(String.valueOf(i));
    }
}
