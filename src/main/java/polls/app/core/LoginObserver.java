/*
 * Handles the single answer of a sign-in request, with a spinner running from subscription until
 * the answer or a failure arrives. For a valid answer, the session id is saved in the
 * Koin-provided Settings. The splash is then started in a new, cleared task and the current
 * activity closes. An error code, a missing result or session id, or a stream failure goes to the
 * error handler instead.
 */
package polls.app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.polls.core.data.Settings;
import io.reactivex.observers.DisposableObserver;
import org.koin.java.KoinJavaComponent;

import polls.app.core.base.message.ErrorHandler;
import polls.app.core.ui.progress.presenter.ProgressPresenter;
import ru.telralor.polls.profile.service.ProfileGet;
import ru.telralor.polls.splash.SplashActivity;

/**
 * Stores the session of a successful sign-in and goes on the way the splash routes; shows errors.
 */
public final class LoginObserver extends DisposableObserver<ProfileGet.LoginResponse> {

    private final Context context;
    private final Activity activity;
    private final ProgressPresenter progressPresenter;
    private final ErrorHandler errorHandler;

    public LoginObserver(Context context, Activity activity, ProgressPresenter progressPresenter, ErrorHandler errorHandler) {
        this.context = context;
        this.activity = activity;
        this.progressPresenter = progressPresenter;
        this.errorHandler = errorHandler;
    }

    @Override
    protected void onStart() {
        // onStart runs on subscription, before any result, so the spinner covers the whole wait.
        progressPresenter.showProgress();
    }

    @Override
    public void onNext(ProfileGet.LoginResponse response) {
        progressPresenter.hideProgress();
        // A non-zero code counts as failure even if a session is present; a zero code with no
        // result or session id is still reported, with code 0.
        if (response.errorCode != 0 || response.result == null || response.result.sessionId == null) {
            errorHandler.handleError(response.errorCode, response.errorMessage);
            return;
        }
        KoinJavaComponent.get(Settings.class).session.save(response.result.sessionId);
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops the back stack, so back from the splash does not return
        // to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        progressPresenter.hideProgress();
        errorHandler.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
