// Facade for io.reactivex.android.schedulers.AndroidSchedulers (shrunk name).
package f0.a.s.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
