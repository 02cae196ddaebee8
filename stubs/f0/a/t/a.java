// Facade for io.reactivex.disposables.CompositeDisposable (shrunk name).
package f0.a.t;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void d() {
        disposables.dispose();
    }
}
