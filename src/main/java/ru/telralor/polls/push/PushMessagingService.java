/*
 * Turns Firebase data messages into system notifications through PushAction handlers held in the
 * static actions map, keyed by the message's "action" value. A message is dropped when its action
 * has no handler, or when the handler needs auth and the user is not authorized. Otherwise
 * fillData receives the data, and a notification is posted only if the handler is not hidden and
 * both msgTitle and msgBody are present. The static notificationId counter gives each notification
 * a new id. A new token starts AutoLoadService with Task 6.
 */
package ru.telralor.polls.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.Map;

import app.polls.core.network.auth.AuthHolder;
import app.polls.core.push.LargeIcon;

public final class PushMessagingService extends FirebaseMessagingService {
    /**
     * Handler contract: requiresAuth gates the message, fillData sees the raw data before any
     * notification, getIcon is the small icon, getImageResId a drawable for the large icon (0 for
     * none), getLargeIcon a bitmap that overrides it, getIntent opens on tap, and isHidden
     * suppresses display.
     */
    public interface PushAction {

        boolean requiresAuth();

        void fillData(Map<String, String> data);

        int getIcon();

        int getImageResId();

        Intent getIntent();

        LargeIcon getLargeIcon();

        boolean isHidden();
    }

    public static final PushMessagingService NONE = null;
    /**
     * Per-process counter; starting at 1, the first notification gets id 2.
     */
    public static int notificationId = 1;
    /**
     * Messages whose action value has no entry here are ignored.
     */
    public static final HashMap<String, PushAction> actions = new HashMap<>();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Collects the string extras, without Firebase's own keys, into the message data
        Map map = remoteMessage.getData();
        // Kotlin's getValue throws NoSuchElementException when the data has no "action" key, so
        // only messages with that key reach the lookup.
        PushAction action = actions.get(MapsKt.getValue(map, "action"));
        if (action != null) {
            String body = this.getMapValue(map, "msgBody");
            String title = this.getMapValue(map, "msgTitle");
            // Checked before fillData, so an unauthorized user's message changes nothing.
            if (action.requiresAuth()) {
                if (!AuthHolder.INSTANCE.manager.isAuthorized()) {
                    return;
                }
            }

            // Runs even for hidden actions and for messages missing a title or body.
            action.fillData(map);
            if (!action.isHidden() && title != null && body != null) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
                int iconResId = action.getImageResId();
                if (iconResId != 0) {
                    builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), iconResId));
                }

                int icon = action.getIcon();
                builder.setSmallIcon(icon);
                long msTime = System.currentTimeMillis();
                builder.setWhen(msTime);
                builder.setContentTitle(title);
                builder.setContentText(body);
                // Each notification's request code is its own id, so a later push keeps the earlier one's extras.
                builder.setContentIntent(PendingIntent.getActivity(this, notificationId + 1, action.getIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                builder.setTicker(title);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(title);
                bigTextStyle.bigText(body);
                builder.setStyle(bigTextStyle);
                LargeIcon largeIcon;
                // Set after the resource bitmap, so a non-null LargeIcon replaces it.
                if ((largeIcon = action.getLargeIcon()) != null) {
                    builder.setLargeIcon(largeIcon.value);
                }

                Notification notification = builder.build();
                // Dismisses the notification when the user taps it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                // From SDK 26 a notification shows only in a channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Registers the "default" channel the builder names; repeating it on each
                    // message only updates the existing channel.
                    getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                            "default", "Уведомления", NotificationManager.IMPORTANCE_DEFAULT));
                }
                // Matches the request code above; e.g. with notificationId 1, both are 2, and the
                // next push uses 3.
                int id = notificationId + 1;
                notificationId = id;
                String tag = null;
                // With a null tag, notifications differ only by id.
                notificationManagerCompat.notify(tag, id, notification);

            }
        }
    }

    @Override
    public void onNewToken(String s) {
        Intent autoloadServiceIntent = new Intent(this, AutoLoadService.class);
        autoloadServiceIntent.putExtra("Task", 6);
        startService(autoloadServiceIntent);
    }

    /**
     * Returns null when the key is absent, which the title and body check relies on.
     */
    public final String getMapValue(Map<String, String> incoming, String key) {
        String s = incoming.get(key);
        return s;
    }
}
