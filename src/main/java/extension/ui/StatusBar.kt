package extension.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * Colours the first child of the decor view and the status bar with the given colour resources.
 */
fun Activity.configureStatusBar(rootColor: Int, statusBarBackColor: Int) {
    (window.decorView as? ViewGroup)?.getChildAt(0)?.setBackgroundColor(ContextCompat.getColor(this, rootColor))
    window.statusBarColor = ContextCompat.getColor(this, statusBarBackColor)
}
