package ru.telralor.polls;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** Gson as the API client uses it: a request's wire form, a response parsed. */
public final class Json {
    static final Gson G = new Gson();

    public static void wire(String json, Object request) {
        assertEquals(G.fromJson(json, JsonElement.class), G.toJsonTree(request));
    }

    public static <T> T parse(String json, Class<T> type) {
        return G.fromJson(json, type);
    }
}
