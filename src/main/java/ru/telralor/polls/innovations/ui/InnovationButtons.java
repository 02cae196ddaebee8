/*
 * Inflates a button layout into this RelativeLayout and forwards taps on its send button to a
 * callback. The constructor removes any existing children and adds the inflated view, so
 * sendButton is set before any setter runs. Taps go through callBack, which must be set through
 * setCallBack and must implement InnovationCallbackHandler before the first tap.
 */
package ru.telralor.polls.innovations.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.base.screens.innovation.InnovationCallbackHandler;

import ru.telralor.polls.R;

public class InnovationButtons extends RelativeLayout {
    public TextView sendButton;
    public Callback callBack;

    public InnovationButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeAllViews();
        View v = getView();
        addView(v);
    }

    public View getView() {
        // Inflated with a null parent so that the constructor, not this call, adds the view to the
        // layout.
        View view = inflate(getContext(), R.layout.layout_innovation_buttons, null);
        sendButton = view.findViewById(R.id.send);
        sendButton.setText(R.string.simple_estimate);
        sendButton.setOnClickListener(this::onSendClick);
        return view;
    }

    public void onFinishClick(View v) {
        ((InnovationCallbackHandler) callBack).onFinish();
    }

    public void onSendClick(View v) {
        ((InnovationCallbackHandler) callBack).onSend();
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }

    /**
     * Replaces the listener set in getView, so onSendClick no longer runs after this call.
     */
    public void setListener(OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }

    public void setSendButtonEnable(boolean isEnable) {
        // sendButton is null only before getView has run.
        if (sendButton != null) {
            sendButton.setEnabled(isEnable);
        }
    }

    public interface Callback {

    }
}
