/*
 * Checks the JSON for the geotarget user-in-area call. The request should list area ids, and the
 * response should expose the ids to disable.
 */
package ru.telralor.polls.geotarget.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import java.util.Arrays;

import org.junit.Test;

import app.core.common.geotarget.model.Area;

/** Geotarget calls: area ids sent, disabled ids parsed. */
public class GeoServiceTest {
    @Test
    public void userInArea() {
        Area a = parse("{id:7}", Area.class);
        // Ids are written one per area, so duplicates are kept. A null area list is sent as an
        // empty array, not omitted.
        wire("{ids:[7,7]}", new UserInArea.Request(Arrays.asList(a, a)));
        wire("{ids:[]}", new UserInArea.Request(null));
        // The `disable_area_ids` key maps to `disableAreaIds`.
        assertEquals(Arrays.asList(3), parse("{result:{success:true,disable_area_ids:[3]}}",
                UserInArea.Response.class).result.disableAreaIds);
    }
}
