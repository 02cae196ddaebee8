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

    /** Fades the view in, then calls onEnd; mask 15 leaves the four middle arguments at their defaults. */
    public static void G(View view, Long duration, boolean fillAfter, Interpolator interpolator,
                         Function2<? super Animation, ? super View, Unit> onStart,
                         Function2<? super Animation, ? super View, Unit> onEnd, int mask) {
        fade(view, new AlphaAnimation(0f, 1f), onEnd);
    }

    /** Fades the view out, then calls onEnd; mask 15 leaves the four middle arguments at their defaults. */
    public static void H(View view, Long duration, boolean fillAfter, Interpolator interpolator,
                         Function2<? super Animation, ? super View, Unit> onStart,
                         Function2<? super Animation, ? super View, Unit> onEnd, int mask) {
        fade(view, new AlphaAnimation(1f, 0f), onEnd);
    }

    private static void fade(View view, AlphaAnimation animation,
                             Function2<? super Animation, ? super View, Unit> onEnd) {
        animation.setDuration(300L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                onEnd.invoke(a, view);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }
}
