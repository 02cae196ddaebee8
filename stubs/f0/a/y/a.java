// Facade for io.reactivex.schedulers.Schedulers (shrunk name).
package f0.a.y;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    public static final Scheduler c_3 = Schedulers.io();
}
