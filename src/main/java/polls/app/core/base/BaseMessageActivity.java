package polls.app.core.base;

import androidx.appcompat.app.AlertDialog;

import polls.app.core.base.message.model.Message;
import polls.app.core.util.DialogUtils;
import ru.telralor.polls.base.activity.BaseActivity;

/**
 * A screen that shows messages in a dialog; its button runs the message's click listener.
 */
public abstract class BaseMessageActivity extends BaseActivity {

    public abstract int getLayoutId();

    public void showMessage(Message message) {
        String title = message.title != null ? message.title : getString(message.type.titleRes);
        DialogUtils.showDialog(this, title, message.text, false, (dialog, which) -> {
            if (message.clickListener != null) {
                message.clickListener.onClick(((AlertDialog) dialog).getButton(which));
            }
        }, 0);
    }
}
