/*
 * Groups a message's controls: like and dislike vote views, a response button, a delete button and
 * a report button. The constructor inflates the layout and keeps both vote views in final fields,
 * which getLikeMVV and getDislikeMVV return. showVotedState switches between the response and
 * delete containers and switches both vote views between count and image. The remaining setters
 * pass listeners, counts and the report button's visibility on to cached child views.
 */
package ru.telralor.polls.crowd.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.shared.core.ViewIds;

import androidx.core.view.ViewKt;

import java.util.HashMap;

import ru.telralor.polls.R;

public final class MessageControlView extends ConstraintLayout {

    public final MessageVoteView dislikeView;
    public HashMap _$_findViewCache;
    public final MessageVoteView likeView;

    public MessageControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_crowd_message_control, this, true);
        // This runs only after inflation so the vote views already exist; the lookup cache is
        // created here on first use.
        View _$_findCachedViewById = getCachedView(ViewIds.crowd_message_like_mvv);
        this.likeView = (MessageVoteView) _$_findCachedViewById;
        View _$_findCachedViewById2 = getCachedView(ViewIds.crowd_message_dislike_mvv);
        this.dislikeView = (MessageVoteView) _$_findCachedViewById2;
    }

    /**
     * Lookups are cached by id. A missing view is stored as null and searched again on the next
     * call.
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

    public final MessageVoteView getDislikeMVV() {
        return this.dislikeView;
    }

    public final MessageVoteView getLikeMVV() {
        return this.likeView;
    }

    /**
     * true makes both vote views show their count text, and false makes them show their images
     * instead.
     */
    public final void setIsVoted(boolean voted) {
        ((MessageVoteView) getCachedView(ViewIds.crowd_message_like_mvv)).setVoteVisibility(voted);
        ((MessageVoteView) getCachedView(ViewIds.crowd_message_dislike_mvv)).setVoteVisibility(voted);
    }

    public final void setOnDeleteClickListener(View.OnClickListener onClickListener) {
        ((AppCompatImageView) getCachedView(ViewIds.crowd_message_delete_iv)).setOnClickListener(onClickListener);
    }

    public final void setOnReportClickListener(View.OnClickListener onClickListener) {
        ((AppCompatImageView) getCachedView(ViewIds.crowd_message_warning_iv)).setOnClickListener(onClickListener);
    }

    public final void setOnResponseClickListener(View.OnClickListener onClickListener) {
        ((AppCompatTextView) getCachedView(ViewIds.crowd_message_response_tv)).setOnClickListener(onClickListener);
    }

    /**
     * The report container becomes GONE when visible is false, so it takes no space in the layout.
     */
    public final void setReportButton(boolean visible) {
        LinearLayout linearLayout = (LinearLayout) getCachedView(ViewIds.crowd_message_warning_container);
        ViewKt.setVisible(linearLayout, visible);
    }

    /**
     * Counts are written as plain decimal text, e.g. 1500 shows "1500".
     */
    public final void setVoteCounts(int likeCount, int dislikeCount) {
        ((MessageVoteView) getCachedView(ViewIds.crowd_message_like_mvv)).setVoteText(String.valueOf(likeCount));
        ((MessageVoteView) getCachedView(ViewIds.crowd_message_dislike_mvv)).setVoteText(String.valueOf(dislikeCount));
    }

    /**
     * With voted true, the response container is hidden, the delete container is shown and the
     * vote counts appear. With voted false, all three are reversed.
     */
    public final void showVotedState(boolean voted) {
        LinearLayout linearLayout = (LinearLayout) getCachedView(ViewIds.crowd_message_response_container);
        ViewKt.setVisible(linearLayout, !voted);
        LinearLayout linearLayout2 = (LinearLayout) getCachedView(ViewIds.crowd_message_delete_container);
        ViewKt.setVisible(linearLayout2, voted);
        setIsVoted(voted);
    }
}
