package ru.telralor.polls.support.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import polls.app.core.api.ApiConfig;

/** Support subjects: the release build sends the RELEASE token even when UAT is forced. */
public class SubjectsLoadTest {
    @Test
    public void releaseToken() {
        assertEquals("release", new SubjectsLoad.Request().token);
        ApiConfig.useUat = true;
        try {
            assertEquals("release", new SubjectsLoad.Request().token);
        } finally {
            ApiConfig.useUat = false;
        }
    }
}
