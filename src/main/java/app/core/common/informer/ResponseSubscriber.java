package app.core.common.informer;

import io.reactivex.observers.DisposableObserver;
import ru.telralor.polls.informer.service.GetAppVersion;

/**
 * Hands the app version answer to the callback; an error is left without a dialog.
 */
public class ResponseSubscriber extends DisposableObserver<GetAppVersion.Response> {

    private final InformerCallback callback;

    public ResponseSubscriber(InformerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(GetAppVersion.Response response) {
        callback.onResponse(response);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
