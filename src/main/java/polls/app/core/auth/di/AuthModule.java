/*
 * Holds a factory, shaped as a Kotlin Function0, that creates the sign-in service from ApiClient's
 * shared Retrofit.
 */
package polls.app.core.auth.di;

import kotlin.jvm.functions.Function0;

import polls.app.core.auth.api.AuthService;
import ru.telralor.polls.base.api.ApiClient;

public final class AuthModule {

    /**
     * Makes the sign-in service on the API client's Retrofit.
     */
    public static final class ServiceFactory implements Function0<AuthService> {

        public static final ServiceFactory INSTANCE = new ServiceFactory();

        @Override
        public AuthService invoke() {
            // ApiClient.configure must have run first: retrofit is read on each call and is null
            // before then.
            return ApiClient.retrofit.create(AuthService.class);
        }
    }
}
