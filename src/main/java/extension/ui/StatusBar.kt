package extension.ui

import android.app.Activity
import androidx.core.content.ContextCompat

/**
 * Colours the window's root (decor) view and the status bar with the given colour resources.
 */
fun Activity.configureStatusBar(rootColor: Int, statusBarBackColor: Int) {
    window.decorView.setBackgroundColor(ContextCompat.getColor(this, rootColor))
    window.statusBarColor = ContextCompat.getColor(this, statusBarBackColor)
}
