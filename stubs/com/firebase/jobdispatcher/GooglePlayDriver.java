// Stand-in for firebase-jobdispatcher's GooglePlayDriver: the device scheduler is not rebuilt.
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver {
    public GooglePlayDriver(Context context) {
    }
}
