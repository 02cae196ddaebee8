/*
 * Checks the JSON of the novelty calls: the id sent in a request, and the list and points read
 * from responses.
 */
package ru.telralor.polls.innovations.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import org.junit.Test;

/** Novelty calls: id sent as novelty_id, novelties and added points parsed. */
public class NoveltyServiceTest {
    @Test
    public void wireAndResults() {
        // The id is sent under the key `novelty_id`.
        wire("{novelty_id:9}", new NoveltyGet.Request(9));
        // The `novelties` key fills the `innovations` list, and `added_points` fills
        // `addedPoints`.
        assertEquals(2, parse("{result:{novelties:[{},{}]}}", NoveltySelect.Response.class).result.innovations.size());
        assertEquals(5, parse("{result:{added_points:5}}", NoveltyFill.Response.class).result.addedPoints);
    }
}
