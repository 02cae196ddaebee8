package ru.telralor.polls.innovations.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import org.junit.Test;

import app.core.common.network.rest.model.RequestParams;

/** Novelty calls: wire names and nested results. */
public class NoveltyServiceTest {
    @Test
    public void wireNames() {
        NoveltyFill.Request fill = new NoveltyFill.Request();
        fill.noveltyId = 9;
        fill.userRating = 4;
        wire("{novelty_id:9,user_rating:4}", fill);
        wire("{novelty_id:9}", new NoveltyGet.Request(9));
        wire("{params:{}}", new NoveltySelect.Request(new RequestParams()));
    }

    @Test
    public void results() {
        assertEquals(2, parse("{result:{novelties:[{},{}]}}", NoveltySelect.Response.class).result.innovations.size());
        assertEquals("T", parse("{result:{details:{title:'T'}}}", NoveltyGet.Response.class).result.details.title);
        NoveltyFill.Response.Result r = parse("{result:{status:{},message:{},rating:{},added_points:5}}",
                NoveltyFill.Response.class).result;
        assertEquals(5, r.addedPoints);
        assertEquals(true, r.status != null && r.message != null && r.rating != null);
    }
}
