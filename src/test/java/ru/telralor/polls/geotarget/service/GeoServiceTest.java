package ru.telralor.polls.geotarget.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import java.util.Arrays;

import org.junit.Test;

import app.core.common.geotarget.model.Area;

/** Geotarget calls: area ids sent, areas and disabled ids parsed. */
public class GeoServiceTest {
    @Test
    public void requests() {
        Area a = parse("{id:7}", Area.class);
        wire("{ids:[7,7]}", new UserInArea.Request(Arrays.asList(a, a)));
        wire("{ids:[]}", new UserInArea.Request(null));
        wire("{lat:55.5,lon:37.5}", new AreasService.Request(55.5, 37.5));
    }

    @Test
    public void results() {
        assertEquals(7, parse("{result:{areas:[{id:7}]}}", GetAreas.Response.class).result.areas.get(0).id);
        assertEquals(7, parse("{areas:[{id:7}]}", AreasService.Response.class).areas.get(0).id);
        UserInArea.Response.Result r = parse("{result:{success:true,disable_area_ids:[3]}}",
                UserInArea.Response.class).result;
        assertEquals(Arrays.asList(3), r.disableAreaIds);
        assertEquals(true, r.success);
    }
}
