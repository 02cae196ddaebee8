package ru.telralor.polls.survey.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import org.junit.Test;

import ru.telralor.polls.survey.variants.select.service.SelectService;

/** Survey calls: poll, experts and select variants. */
public class SurveyServiceTest {
    @Test
    public void wireNames() {
        GetExpertList.Request e = new GetExpertList.Request();
        e.hearingId = 1L;
        e.pollId = 2L;
        e.questionId = 3L;
        wire("{hearing_id:1,poll_id:2,question_id:3}", e);
        SelectService.Request s = new SelectService.Request();
        s.category = "c";
        s.soesgCategoryCode = "k";
        wire("{category:'c',soesg_category_code:'k'}", s);
    }

    @Test
    public void results() {
        assertEquals(2, parse("{result:{objects:[{},{}]}}", SelectService.ObjectsResponse.class).result.objects.size());
        assertEquals(1, parse("{result:{experts:[{}]}}", GetExpertList.Response.class).result.experts.size());
        assertEquals(4, parse("{result:{poll_id:4}}", GetPoll.Response.class).result.get("poll_id").getAsInt());
    }
}
