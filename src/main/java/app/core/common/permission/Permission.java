/*
 * Enum that maps each runtime permission to its Android manifest name; isGranted asks
 * ContextCompat whether the given context holds that permission at the moment of the call.
 */
package app.core.common.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the app asks for.
 */
public enum Permission {
    /**
     * The only constant: fine location access.
     */
    GPS(Manifest.permission.ACCESS_FINE_LOCATION);

    private final String permission;

    Permission(String permission) {
        this.permission = permission;
    }

    public boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
