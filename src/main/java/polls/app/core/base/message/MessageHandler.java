/*
 * Forwards messages to the activity's own showMessage; the activity must be a BaseMessageActivity,
 * or the cast throws ClassCastException.
 */
package polls.app.core.base.message;

import android.app.Activity;

import polls.app.core.base.BaseMessageActivity;
import polls.app.core.base.message.model.Message;

/**
 * Shows messages on a BaseMessageActivity.
 */
public final class MessageHandler {

    private final Activity activity;

    public MessageHandler(Activity activity) {
        this.activity = activity;
    }

    public void showMessage(Message message) {
        ((BaseMessageActivity) activity).showMessage(message);
    }
}
