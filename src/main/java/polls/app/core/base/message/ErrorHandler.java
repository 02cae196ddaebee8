/*
 * Builds an error Message from a failure and passes it to the MessageHandler; every message it
 * makes gets a click listener that closes the activity.
 */
package polls.app.core.base.message;

import android.app.Activity;

import polls.app.core.DefaultErrorClickListener;
import polls.app.core.base.message.model.Message;
import polls.app.core.base.message.model.MessageType;
import ru.telralor.polls.R;

/**
 * Turns failed requests and error answers into error messages.
 */
public final class ErrorHandler {

    private final Activity activity;
    private final MessageHandler messageHandler;

    public ErrorHandler(Activity activity, MessageHandler messageHandler) {
        this.activity = activity;
        this.messageHandler = messageHandler;
    }

    public void handleError(Throwable error) {
        // The throwable is not inspected: every failure becomes code -1003, and the null text
        // becomes the unknown-error text below.
        handleError(-1003, null);
    }

    /**
     * An answer without text shows the unknown-error message.
     */
    public void handleError(int code, String text) {
        if (text == null || text.isEmpty()) {
            text = activity.getString(R.string.simple_error_unknown_message);
        }
        // A null title makes the dialog fall back to the ERROR type's title.
        Message message = new Message(code, null, text, MessageType.ERROR);
        message.clickListener = new DefaultErrorClickListener(activity);
        messageHandler.showMessage(message);
    }
}
