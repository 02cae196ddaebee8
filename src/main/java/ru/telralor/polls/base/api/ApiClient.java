/*
 * Keeps one shared Retrofit and its Service proxy in static fields, which configure rebuilds. Each
 * Service method posts its request object as a Gson JSON body to a path under the base URL. The
 * answer is emitted as an RxJava 2 Observable. The base URL is read only while building, so a
 * changed property takes effect at the next configure.
 */
package ru.telralor.polls.base.api;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import ru.telralor.polls.geotarget.service.AreasService;
import ru.telralor.polls.geotarget.service.UserInArea;
import ru.telralor.polls.informer.service.GetAppVersion;
import ru.telralor.polls.push.service.RegisterPush;
import ru.telralor.polls.quests.controller.service.Hide;
import ru.telralor.polls.quests.service.PolltaskGet;
import ru.telralor.polls.survey.service.GetPoll;
import ru.telralor.polls.survey.service.SendPoll;

/**
 * Client of the backend API. The base URL is the system property "polls.api.url", by default a
 * server on this machine.
 */
public final class ApiClient {

    private static final String BASE_URL_PROPERTY = "polls.api.url";
    /**
     * Retrofit requires a base URL ending in a slash; paths such as poll/get have no leading
     * slash, so they resolve under it.
     */
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public interface Service {

        @POST("version/get")
        Observable<GetAppVersion.Response> getAppVersion(@Body GetAppVersion.Request request);

        @POST("push/register")
        Observable<RegisterPush.Response> registerPush(@Body RegisterPush.Request request);

        @POST("geotarget/areas")
        Observable<AreasService.Response> getAreas(@Body AreasService.Request request);

        @POST("geotarget/user_in_area")
        Observable<UserInArea.Response> userInArea(@Body UserInArea.Request request);

        @POST("poll/get")
        Observable<GetPoll.Response> getPoll(@Body GetPoll.Request request);

        @POST("poll/send")
        Observable<SendPoll.Response> sendPoll(@Body SendPoll.Request request);

        @POST("polltask/get")
        Observable<PolltaskGet.Response> getPollTasks(@Body PolltaskGet.Request request);

        @POST("hide")
        Observable<Hide.Response> hide(@Body Hide.Request request);
    }

    /**
     * The instance itself holds no state; the built objects live in the static fields below.
     */
    public static final ApiClient instance = new ApiClient();

    /**
     * Null until configure runs; AuthModule's factory reads this field on each call.
     */
    public static Retrofit retrofit;
    public static Service service;

    private ApiClient() {
    }

    /**
     * The flags are switches of the full app's API setup that this code has none of; the service is
     * built again from the current base URL setting.
     */
    public void configure(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
                          boolean flag6, boolean flag7) {
        // Each call builds a new Retrofit and replaces both fields; code that already holds the
        // old service keeps using it.
        build();
    }

    private static void build() {
        // Gson converts request and answer bodies to and from JSON, and the RxJava2 adapter lets
        // Service methods return Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Service is made from the Retrofit just built, so both fields use the same base URL.
        service = retrofit.create(Service.class);
    }
}
