// Facade for the app's Kotlin extension helpers (shrunk name): lazy, browser, toast, fade animations.
package b0.a0;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.Toast;

import g0.c;
import g0.n.a.a;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b0_2 extends b0 {
    private b0_2() {
    }

    public static <T> c<T> K0(a<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer::a);
        return new c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Opens the url in the browser. */
    public static void d1(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void I1(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    /** Fades the view in; bits of {@code mask} mark the first four arguments as defaulted. */
    public static void G(View view, Long duration, boolean fillAfter, Interpolator interpolator,
                         Function2<? super Animation, ? super View, Unit> onStart,
                         Function2<? super Animation, ? super View, Unit> onEnd, int mask) {
        fade(view, 0f, 1f, mask, duration, fillAfter, interpolator, onStart, onEnd);
    }

    /** Fades the view out; bits of {@code mask} mark the first four arguments as defaulted. */
    public static void H(View view, Long duration, boolean fillAfter, Interpolator interpolator,
                         Function2<? super Animation, ? super View, Unit> onStart,
                         Function2<? super Animation, ? super View, Unit> onEnd, int mask) {
        fade(view, 1f, 0f, mask, duration, fillAfter, interpolator, onStart, onEnd);
    }

    private static void fade(View view, float from, float to, int mask, Long duration, boolean fillAfter,
                             Interpolator interpolator, Function2<? super Animation, ? super View, Unit> onStart,
                             Function2<? super Animation, ? super View, Unit> onEnd) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration((mask & 1) != 0 || duration == null ? 300L : duration);
        animation.setFillAfter((mask & 2) == 0 && fillAfter);
        if ((mask & 4) == 0 && interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        Function2<? super Animation, ? super View, Unit> start = (mask & 8) != 0 ? null : onStart;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (start != null) {
                    start.invoke(a, view);
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (onEnd != null) {
                    onEnd.invoke(a, view);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }
}
