package ru.telralor.polls;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * Base of the app's tests: the backend stand-in on loopback, given the polls and tasks of backend.json, the app
 * pointed at it, Koin stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0, System.getProperty("start.version", "1.0.0"),
                    Collections.singletonList(new BackendServer.Area(7, 55.75, 37.61, 1000)));
            JsonObject data = new JsonParser().parse(new InputStreamReader(
                    AppTest.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            data.getAsJsonObject("polls").entrySet().forEach(e ->
                    server.polls.put(Long.valueOf(e.getKey()), e.getValue().getAsJsonObject()));
            data.getAsJsonArray("tasks").forEach(task -> server.tasks.add(task.getAsJsonObject()));
        }
        // Each Robolectric sandbox holds its own server: the app created for this class's tests uses this one.
        System.setProperty("polls.api.url", server.url());
        System.setProperty("sudir.host", server.url().substring(7, server.url().length() - 1));
    }

    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }

    public static KAGApplication app() {
        return (KAGApplication) RuntimeEnvironment.getApplication();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }
}
