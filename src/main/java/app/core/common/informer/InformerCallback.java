/*
 * Handles an app-version answer. When the answer carries a version newer than the installed
 * versionName, it builds and shows an update dialog on the controller's activity. The positive
 * button hands off to controller.openStoreAndDismiss and the negative one to
 * controller.showMessageAndDismiss, each with a message string read before the dialog is built.
 * The dialog is stored on the controller before it is shown.
 */
package app.core.common.informer;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import ru.telralor.polls.R;
import ru.telralor.polls.informer.InformerUIController;
import ru.telralor.polls.informer.service.GetAppVersion;

/**
 * Offers the update when the server has a newer version than the installed one.
 */
public class InformerCallback {

    private final InformerUIController controller;

    public InformerCallback(InformerUIController controller) {
        this.controller = controller;
    }

    public void onResponse(GetAppVersion.Response response) {
        // An answer with no result or no version shows nothing.
        if (response.result == null || response.result.version == null) {
            return;
        }
        String installed;
        // The installed version is the versionName the package manager reports for this app's own
        // package.
        try {
            installed = controller.activity.getPackageManager()
                    .getPackageInfo(controller.activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package ends in an unchecked exception rather than
            // skipping the check.
            throw new RuntimeException("Could not get package name: " + e);
        }
        // A result of zero or more from compareVersions(installed, server) means no dialog; only a
        // negative result goes on.
        if (InformerUIController.compareVersions(installed, response.result.version) >= 0) {
            return;
        }
        // Both follow-up messages are read now into finals so that the click listeners can capture
        // them.
        final String updateMessage = controller.activity.getString(R.string.informer_update_message);
        final String laterMessage = controller.activity.getString(R.string.informer_later_message);
        AlertDialog dialog = new AlertDialog.Builder(controller.activity).create();
        dialog.setTitle(R.string.informer_title);
        dialog.setMessage(controller.activity.getString(R.string.informer_text, response.result.version));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, controller.activity.getString(R.string.informer_update),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        controller.openStoreAndDismiss(updateMessage, dialog, which);
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, controller.activity.getString(R.string.informer_later),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        controller.showMessageAndDismiss(laterMessage, dialog, which);
                    }
                });
        // Each answer that reaches this point replaces the controller's dialog field.
        controller.dialog = dialog;
        dialog.show();
    }
}
