/*
 * Handles the redirect URIs that the external sign-in service sends back to the app and chooses a
 * path from the URI's text and authority. A URI containing "error" or "login_required" shows a
 * dialog that opens the logout URL. Authority "logouttologin" starts a new login through
 * SudirHelper, and "logout" opens the sign-in page in the browser with a fresh state. Authority
 * "auth" with a matching state sends the code to AuthService.login. The lazy presenter and
 * CompositeDisposable are shared with that login subscription, and onDestroy disposes it.
 */
package ru.telralor.polls;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import polls.app.core.ActivityProgressPresenter;
import polls.app.core.DefaultErrorClickListener;
import polls.app.core.LoginObserver;
import polls.app.core.auth.api.AuthService;
import polls.app.core.auth.di.AuthModule;
import polls.app.core.auth.helper.SudirHelper;
import polls.app.core.base.BaseMessageActivity;
import polls.app.core.base.message.ErrorHandler;
import polls.app.core.base.message.MessageHandler;
import polls.app.core.base.message.model.Message;
import polls.app.core.base.message.model.MessageType;
import polls.app.core.session.store.TokenStorage;
import polls.app.core.ui.progress.presenter.ProgressPresenter;
import polls.app.core.util.ArgumentsBinder;
import polls.app.core.util.DialogUtils;
import ru.telralor.polls.profile.service.ProfileGet;

/**
 * Авторизация на базе сервиса СУДИР (УЗ mos.ru)
 */
public final class AuthSudirActivity extends BaseMessageActivity {

    /**
     * Cache from view id to view, created on the first lookup in _$_findCachedViewById.
     */
    public HashMap<Integer, View> _$_findViewCache;
    /**
     * Lazy ActivityProgressPresenter set up in the constructor; it is only built on the first
     * getValue, when progress must be hidden or handed to LoginObserver.
     */
    public final Lazy presenter;
    /**
     * Disposables to dispose after activity destroy
     */
    public final Lazy disposables = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);

    /**
     * Wraps the text in an ERROR Message with code -1003 and the given click listener, then
     * displays it through the base activity's showMessage.
     */
    public static final void showError(AuthSudirActivity activity, String message, View.OnClickListener listener) {
        Message errorMessage = new Message(-1003, null, message, MessageType.ERROR);
        errorMessage.clickListener = listener;
        activity.showMessage(errorMessage);
    }

    /**
     * Bit 1 of {@code defaults} selects the default message, bit 2 the default click listener.
     */
    public static void showErrorDefaults(AuthSudirActivity activity, String message, View.OnClickListener listener, int defaults) {
        // With bit 1 set, the passed message is ignored even when non-null; defaults = 3, as used
        // in onCreate, replaces both message and listener.
        if ((defaults & 1) != 0) {
            message = activity.getString(R.string.simple_error_unknown_message);
        }
        // With bit 2 clear, the caller's listener is used as given and may be null.
        View.OnClickListener clickListener = (defaults & 2) != 0 ? new DefaultErrorClickListener(activity) : listener;
        Message errorMessage = new Message(-1003, null, message, MessageType.ERROR);
        errorMessage.clickListener = clickListener;
        activity.showMessage(errorMessage);
    }

    /**
     * The local factory captures AuthSudirActivity.this, so the Lazy builds a presenter bound to
     * this activity instance.
     */
    public AuthSudirActivity() {
        final class PresenterFactory extends Lambda<ActivityProgressPresenter> implements Function0<ActivityProgressPresenter> {
            @Override
            public ActivityProgressPresenter invoke() {
                return new ActivityProgressPresenter(AuthSudirActivity.this);
            }

            public PresenterFactory() {
                // Arity 0 matches Function0, since invoke takes no arguments.
                super(0);
            }
        }
        presenter = LazyKt.lazy(new PresenterFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_sudir);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        boolean hasError = true;
        if (uri != null) {
            String uriString = uri.toString();
            if (!uriString.contains("error")) {
                String uriText = uri.toString();
                if (!uriText.contains("login_required")) {
                    hasError = false;
                }
            }
        } else {
            hasError = false;
        }
        if (hasError) {
            // On the dialog button, the browser opens the logout URL built with "logouttologin",
            // and this activity then finishes.
            DialogUtils.showDialog(this, getString(R.string.simple_auth_message_need_to_logout), null, false, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    AuthSudirActivity authSudirActivity = AuthSudirActivity.this;
                    if (authSudirActivity != null) {
                        authSudirActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SudirHelper.buildLogoutUrl("logouttologin"))));
                    }
                    AuthSudirActivity.this.finish();
                }
            }, 4);
            // Returning here skips the finish() at the end; the dialog's click handler finishes
            // instead.
            return;
        }
        intent = getIntent();
        uri = intent.getData();
        // True only when the URI exists and its authority equals "logouttologin" exactly.
        boolean isLogoutToLogin = false;
        if (uri != null) {
            isLogoutToLogin = true;
            if (!Intrinsics.areEqual(uri.getAuthority(), "logouttologin")) {
                isLogoutToLogin = false;
            }
        }
        if (isLogoutToLogin) {
            SudirHelper.login(this);
        } else {
            intent = getIntent();
            uri = intent.getData();
            // A null URI counts as not a logout redirect.
            if (uri == null ? false : Intrinsics.areEqual(uri.getAuthority(), "logout")) {
                String loginUrl = new StringBuilder().append("https://").append("login.telralor.ru")
                        .append("/sps/oauth/ae?scope=profile+contacts+openid&access_type=offline&response_type=code&redirect_uri=iSuperCitizen://auth&state=")
                        .append(SudirHelper.newState(this)).append("&client_id=")
                        .append("YOUR_CLIENT_ID").append("&bip_action_hint=open_reg&prompt=login").toString();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl)));
            } else {
                intent = getIntent();
                uri = intent.getData();
                boolean isAuth = false;
                // When isAuth stays false, the && below short-circuits, so getQueryParameter is
                // never called on a null URI.
                if (uri != null) {
                    isAuth = true;
                    if (!Intrinsics.areEqual(uri.getAuthority(), "auth")) {
                        isAuth = false;
                    }
                }
                // A redirect counts only with the state of the sign-in page this app opened.
                if (isAuth && SudirHelper.checkState(this, uri.getQueryParameter("state"))) {
                    intent = getIntent();
                    uri = intent.getData();
                    String code = null;
                    if (uri != null) {
                        code = uri.getQueryParameter("code");
                    }
                    // Both stored tokens are cleared before the login request is sent.
                    TokenStorage.getInstance().setTokens(null, null);
                    ProfileGet.LoginRequest loginRequest = new ProfileGet.LoginRequest();
                    ProfileGet.LoginRequest.SudirAuth sudirAuth = new ProfileGet.LoginRequest.SudirAuth();
                    sudirAuth.code = code;
                    // Must equal the redirect_uri in the authorization URL, because an OAuth code
                    // exchange requires the same redirect URI.
                    sudirAuth.redirectUri = "iSuperCitizen://auth";
                    // Null when no "guid" has been stored in that preferences file.
                    sudirAuth.guid = getSharedPreferences("com.google.android.gcm", MODE_PRIVATE).getString("guid", null);
                    loginRequest.sudirAuth = sudirAuth;
                    SharedPreferences sharedPreferences = getSharedPreferences("com.google.android.gcm", MODE_PRIVATE);
                    // Device info is attached only while "onServer" is false, which is also the
                    // result when the flag was never saved.
                    if (!sharedPreferences.getBoolean("onServer", false)) {
                        String guid = sharedPreferences.getString("guid", null);
                        String regId = sharedPreferences.getString("regId", null);
                        String versionName;
                        try {
                            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            // A missing own package turns into a RuntimeException that crashes
                            // onCreate.
                            throw new RuntimeException("Could not get package name: " + e);
                        }
                        loginRequest.deviceInfo = new ProfileGet.DeviceInfo(guid, regId, versionName);
                    }
                    ProgressPresenter progressPresenter = (ProgressPresenter) presenter.getValue();
                    MessageHandler messageHandler = new MessageHandler(this);
                    ErrorHandler errorHandler = new ErrorHandler(this, messageHandler);
                    // The observer receives this activity twice, as context and as the activity
                    // argument, plus the shared presenter and an error handler built on a fresh
                    // MessageHandler.
                    LoginObserver observer = new LoginObserver(this, this, progressPresenter, errorHandler);
                    CompositeDisposable compositeDisposable = (CompositeDisposable) disposables.getValue();
                    // A new Lazy is resolved immediately, so each login creates the service
                    // through AuthModule.ServiceFactory.
                    Lazy authServiceLazy = LazyKt.lazy(AuthModule.ServiceFactory.INSTANCE);
                    ArgumentsBinder.applySchedulers(((AuthService) authServiceLazy.getValue()).login(loginRequest), null, null, 3).subscribe(observer);
                    // The observer is also a Disposable; adding it to the composite lets onDestroy
                    // cancel an unfinished login request.
                    compositeDisposable.add(observer);
                    // The activity stays open, unlike the other branches, so the observer can
                    // report the login result.
                    return;
                }
                ((ProgressPresenter) presenter.getValue()).hideProgress();
                showErrorDefaults(this, null, null, 3);
                return;
            }
        }
        // Only the logouttologin and logout branches arrive here, after launching the next step.
        finish();
    }

    @Override
    public void onDestroy() {
        // Calling getValue creates an empty composite if none was made, so dispose always has an
        // instance.
        super.onDestroy();
        ((CompositeDisposable) disposables.getValue()).dispose();
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public View _$_findCachedViewById(int id) {
        // A null result from findViewById is stored too, but get then returns null again, so ids
        // not found are looked up again each time.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        // Same layout that onCreate sets with setContentView.
        return R.layout.activity_auth_sudir;
    }

}
