/*
 * Calls ApiClient.service and the login service from AuthModule against the test server from
 * AppTest, blocking on the first emitted response. Each test checks the parsed response and, where
 * the call has an effect, what the server recorded: its version, registrations, sessions or user
 * area ids.
 */
package ru.telralor.polls.base.api;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;

import polls.app.core.auth.di.AuthModule;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.geotarget.service.AreasService;
import ru.telralor.polls.geotarget.service.UserInArea;
import ru.telralor.polls.informer.service.GetAppVersion;
import ru.telralor.polls.profile.service.ProfileGet;
import ru.telralor.polls.push.service.RegisterPush;

/** Each backend call the app makes, through ApiClient against the stand-in. */
public class ApiClientTest extends AppTest {

    @Test
    public void version() {
        // The server's version is shared state, so the finally block puts it back even when the
        // assertion fails.
        String old = server.version;
        server.version = "3.1.4";
        try {
            assertEquals("3.1.4", ApiClient.service.getAppVersion(new GetAppVersion.Request("android"))
                    .blockingFirst().result.version);
        } finally {
            server.version = old;
        }
    }

    @Test
    public void registerPush() {
        RegisterPush.Response r = ApiClient.service.registerPush(new RegisterPush.Request("g-1", "tok", "1.0.0"))
                .blockingFirst();
        // The server stores the registration under its guid, with the token as objectId and the
        // app version alongside.
        assertEquals(0, r.errorCode);
        assertEquals("tok", server.registrations.get("g-1").objectId);
        assertEquals("1.0.0", server.registrations.get("g-1").appVersion);
    }

    @Test
    public void login() {
        ProfileGet.LoginRequest req = new ProfileGet.LoginRequest();
        req.sudirAuth = new ProfileGet.LoginRequest.SudirAuth();
        // An empty sudirAuth is expected to return a non-zero errorCode and no result, not an
        // error from the stream. With a code set, the returned session id is one the server holds.
        ProfileGet.LoginResponse none = AuthModule.ServiceFactory.INSTANCE.invoke().login(req).blockingFirst();
        assertNotEquals(0, none.errorCode);
        assertNull(none.result);
        req.sudirAuth.code = "c";
        ProfileGet.LoginResponse ok = AuthModule.ServiceFactory.INSTANCE.invoke().login(req).blockingFirst();
        assertEquals(0, ok.errorCode);
        assertTrue(server.sessions.contains(ok.result.sessionId));
    }

    @Test
    public void areas() {
        // A point near 55.75, 37.61 lies in exactly one area, id 7. The point 55.9, 37.61 lies in
        // none, which gives an empty list rather than null.
        AreasService.Response in = ApiClient.service.getAreas(new AreasService.Request(55.751, 37.612))
                .blockingFirst();
        assertEquals(7, in.areas.get(0).id);
        assertEquals(1, in.areas.size());
        assertTrue(ApiClient.service.getAreas(new AreasService.Request(55.9, 37.61))
                .blockingFirst().areas.isEmpty());
    }

    @Test
    public void userInArea() {
        AreasService.Response in = ApiClient.service.getAreas(new AreasService.Request(55.75, 37.61))
                .blockingFirst();
        // The areas from getAreas are sent back as they came, and the server records their ids,
        // here just 7.
        UserInArea.Response r = ApiClient.service.userInArea(new UserInArea.Request(in.areas)).blockingFirst();
        assertTrue(r.result.success);
        assertEquals(Collections.singletonList(7), server.userAreaIds);
    }
}
