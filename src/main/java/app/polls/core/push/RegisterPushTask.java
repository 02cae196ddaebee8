package app.polls.core.push;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.observers.DisposableObserver;
import ru.telralor.polls.push.service.RegisterPush;

/**
 * Marks the push registration "onServer" once the backend has accepted it; on an error it stays
 * unmarked, so the next start sends it again.
 */
public class RegisterPushTask extends DisposableObserver<RegisterPush.Response> {

    private final SharedPreferences preferences;

    public RegisterPushTask(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onNext(RegisterPush.Response response) {
        if (response.errorCode == 0) {
            preferences.edit().putBoolean("onServer", true).commit();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
