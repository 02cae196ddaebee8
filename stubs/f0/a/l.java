// Facade for io.reactivex.Observable (shrunk name).
package f0.a;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class l<T> {
    public final Observable<T> source;

    public l(Observable<T> source) {
        this.source = source;
    }

    public l<T> q(Scheduler scheduler) {
        return new l<>(source.subscribeOn(scheduler));
    }

    public l<T> m(Scheduler scheduler) {
        return new l<>(source.observeOn(scheduler));
    }

    public void d(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
