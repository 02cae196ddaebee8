/*
 * Checks the JSON of the rating leaders call: the request and the leader list parsed from the
 * result.
 */
package ru.telralor.polls.ratingLeaders.table.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import org.junit.Test;

import ru.telralor.polls.ratingLeaders.table.model.RatingLeaderResponse;

/** Rating leaders: first page of 100 per interval, the leaders parsed. */
public class RatingLeadersTest {
    @Test
    public void wireAndResult() {
        // Only the interval is passed. The page number 1 and the page size 100 are fixed by the
        // request.
        wire("{time_interval:2,page_number:1,count_per_page:100}", new RatingLeadersGet.Request(2));
        // The response also carries an `errorCode` next to the result. Only `last_page`, read into
        // `isLastPage`, and the first leader's fields are checked.
        RatingLeaderResponse r = parse("{result:{leaders:[{id:5,firstname:'Анна',rating:7,status:'novice'}],"
                + "last_page:true},errorCode:0}", RatingLeadersGet.Response.class).result;
        assertEquals("Анна", r.leaders.get(0).firstname);
        assertEquals(5, r.leaders.get(0).id);
        assertTrue(r.isLastPage);
    }
}
