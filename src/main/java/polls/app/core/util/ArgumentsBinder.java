package polls.app.core.util;

import android.os.StrictMode;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ArgumentsBinder {

    private ArgumentsBinder() {
    }

    /**
     * Subscribes on {@code subscribeOn} and observes on {@code observeOn}; bit 1 of {@code defaults}
     * selects the io scheduler for the first, bit 2 the main thread for the second.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> observable, Scheduler subscribeOn, Scheduler observeOn, int defaults) {
        if ((defaults & 1) != 0) {
            subscribeOn = Schedulers.io();
        }
        if ((defaults & 2) != 0) {
            observeOn = AndroidSchedulers.mainThread();
        }
        return observable.subscribeOn(subscribeOn).observeOn(observeOn);
    }

    /**
     * Debug builds log disk and network use on the main thread and leaked resources.
     */
    public static void initDebugTools() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
