package ru.telralor.polls.informer.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import org.junit.Test;

/** App version call: platform sent, version read from the result. */
public class GetAppVersionTest {
    @Test
    public void wireAndResult() {
        wire("{platform:'android'}", new GetAppVersion.Request("android"));
        assertEquals("2.1.0", parse("{result:{version:'2.1.0'}}", GetAppVersion.Response.class).result.version);
    }
}
