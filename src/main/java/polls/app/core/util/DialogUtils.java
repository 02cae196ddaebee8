package polls.app.core.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows a dialog with an OK button; bits 2, 4, 8, 16 of {@code defaults} select the defaults of
     * title, message (none), cancelable (true) and listener (none).
     */
    public static void showDialog(Activity activity, String title, String message, boolean cancelable,
                                  DialogInterface.OnClickListener listener, int defaults) {
        if ((defaults & 2) != 0) {
            title = null;
        }
        if ((defaults & 4) != 0) {
            message = null;
        }
        if ((defaults & 8) != 0) {
            cancelable = true;
        }
        if ((defaults & 16) != 0) {
            listener = null;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
