/*
 * Retrofit interface for sign-in; login posts the request body to auth/login and emits the parsed
 * answer as an Observable.
 */
package polls.app.core.auth.api;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import ru.telralor.polls.profile.service.ProfileGet;

/**
 * Sign-in calls of the backend API.
 */
public interface AuthService {

    @POST("auth/login")
    Observable<ProfileGet.LoginResponse> login(@Body ProfileGet.LoginRequest request);
}
