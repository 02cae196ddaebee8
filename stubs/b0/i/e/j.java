// Facade for androidx.core.app.NotificationCompat.Builder (shrunk name).
package b0.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class j extends NotificationCompat.Builder {
    /** Holds the small icon, when and ticker text set by callers. */
    public final Notification u = new Notification();
    public PendingIntent f;
    /** Large icon that replaces the one given to f(Bitmap). */
    public Bitmap q;

    public j(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public j f(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public j e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public j d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public j g(i style) {
        setStyle(style.setBigContentTitle(style.b));
        return this;
    }

    public Notification a() {
        setSmallIcon(u.icon).setWhen(u.when).setTicker(u.tickerText).setContentIntent(f);
        if (q != null) {
            setLargeIcon(q);
        }
        return build();
    }
}
