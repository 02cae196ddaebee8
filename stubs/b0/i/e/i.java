// Facade for androidx.core.app.NotificationCompat.BigTextStyle (shrunk name).
package b0.i.e;

import androidx.core.app.NotificationCompat;

public class i extends NotificationCompat.BigTextStyle {
    /** Big content title. */
    public CharSequence b;

    public i b(CharSequence text) {
        bigText(text);
        return this;
    }
}
