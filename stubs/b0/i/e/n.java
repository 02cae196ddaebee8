// Facade for androidx.core.app.NotificationManagerCompat (shrunk name).
package b0.i.e;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

public final class n {
    public static final Object f = new Object();
    public static c g;
    public final Context a_5;
    public final NotificationManager b;

    public n(Context context) {
        a_5 = context;
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && b.getNotificationChannel("default") == null) {
            b.createNotificationChannel(new NotificationChannel("default", "Уведомления",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** A notification to hand to the side channel. */
    public static final class a {
        final int id;
        final String tag;
        final Notification notification;

        public a(String pkg, int id, String tag, Notification notification) {
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    /** Side channel: passes each task to androidx's NotificationManagerCompat. */
    public static final class c {
        public final Handler c;

        public c(Context context) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            c = new Handler(Looper.getMainLooper(), message -> {
                a task = (a) message.obj;
                manager.notify(task.tag, task.id, task.notification);
                return true;
            });
        }
    }
}
