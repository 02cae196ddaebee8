package extension.ui

import android.content.res.Resources
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** dp to px, by the screen's density. */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Fades the view in, then calls onEnd. */
fun View.fadeIn(onEnd: (Animation, View) -> Unit) = fade(AlphaAnimation(0f, 1f), onEnd)

/** Fades the view out, then calls onEnd. */
fun View.fadeOut(onEnd: (Animation, View) -> Unit) = fade(AlphaAnimation(1f, 0f), onEnd)

private fun View.fade(animation: AlphaAnimation, onEnd: (Animation, View) -> Unit) {
    animation.duration = 300L
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(a: Animation) {}

        override fun onAnimationEnd(a: Animation) = onEnd(a, this@fade)

        override fun onAnimationRepeat(a: Animation) {}
    })
    startAnimation(animation)
}
