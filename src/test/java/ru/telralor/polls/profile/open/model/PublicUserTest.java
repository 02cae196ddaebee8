/*
 * Checks the registration text of a public profile, built from a date string parsed out of JSON.
 */
package ru.telralor.polls.profile.open.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.Json;

/** Registration date text of a public profile. */
public class PublicUserTest extends AppTest {
    static PublicUser user(String date) {
        // The date goes into `personal.registration_date`, the only field these cases fill.
        return Json.parse("{personal:{registration_date:'" + date + "'}}", PublicUser.class);
    }

    @Test
    public void registrationText() {
        // A "dd.MM.yyyy" date becomes the sentence with the month name. Any other format, or a
        // missing date, gives an empty string, not an error.
        assertEquals("На проекте с 05 марта 2020", user("05.03.2020").getRegistrationText(app()));
        assertEquals("", user("2020-03").getRegistrationText(app()));
        assertEquals("", Json.parse("{personal:{}}", PublicUser.class).getRegistrationText(app()));
    }
}
