/*
 * One message to show, with a fixed code, title, text and type, plus a click listener set after
 * construction; a null title lets the type's title be shown.
 */
package polls.app.core.base.message.model;

import android.view.View;

public final class Message {

    public final int code;
    public final String title;
    public final String text;
    public final MessageType type;
    /**
     * Runs when the message's button is pressed.
     */
    public View.OnClickListener clickListener;

    public Message(int code, String title, String text, MessageType type) {
        this.code = code;
        this.title = title;
        this.text = text;
        this.type = type;
    }
}
