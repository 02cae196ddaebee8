package app.polls.core.push;

import android.graphics.Bitmap;

/**
 * Large icon of a push notification.
 */
public class LargeIcon {

    public Bitmap value;
}
