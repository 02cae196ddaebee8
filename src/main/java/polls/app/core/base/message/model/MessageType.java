package polls.app.core.base.message.model;

import ru.telralor.polls.R;

public enum MessageType {
    ERROR(R.string.app_message_error_title);

    /**
     * Title shown when the message has none.
     */
    public final int titleRes;

    MessageType(int titleRes) {
        this.titleRes = titleRes;
    }
}
