package polls.app.core.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows a dialog with an OK button; bit 4 of {@code defaults} selects the default message (none).
     */
    public static void showDialog(Activity activity, String title, String message, boolean cancelable,
                                  DialogInterface.OnClickListener listener, int defaults) {
        if ((defaults & 4) != 0) {
            message = null;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
