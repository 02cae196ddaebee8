/*
 * Checks debate request models' JSON names through Json.wire, the rule for the all filter, and
 * parsing of the list result. select builds a request with empty RequestParams, which serialise as
 * an empty object.
 */
package ru.telralor.polls.debate.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;
import static ru.telralor.polls.debate.api.service.RequestDebateSelect.FilterDebate.*;

import org.junit.Test;

import app.core.common.network.rest.model.RequestParams;
import ru.telralor.polls.debate.api.service.RequestDebateSelect.StatusFilterDebate;

/** Debate API models: wire names, the all-filter rule, the list result. */
public class DebateApiTest {
    static RequestDebateSelect select(RequestDebateSelect.FilterDebate f, StatusFilterDebate s) {
        return new RequestDebateSelect(f, s, new RequestParams());
    }

    @Test
    public void wireNames() {
        RequestDebateSelect r = select(ACTIVE, StatusFilterDebate.FINISHING);
        r.buildingId = "b";
        r.area = "a";
        // buildingId, set after construction, goes out as building_id, and the status goes out as
        // status_filter.
        wire("{filter:'active',status_filter:'finishing',building_id:'b',area:'a',params:{}}", r);
        wire("{eventType:'open_screen',debateId:3}", new RequestDebateStats(RequestDebateStats.Type.OPEN_SCREEN, 3));
    }

    @Test
    public void isAllFilter() {
        // Per these cases, no filter counts as all whatever the status, ALL counts only without a
        // status, and OLD without a status does not.
        assertTrue(select(null, StatusFilterDebate.OLD).isAllFilter());
        assertTrue(select(ALL, null).isAllFilter());
        assertFalse(select(ALL, StatusFilterDebate.OLD).isAllFilter());
        assertFalse(select(OLD, null).isAllFilter());
    }

    @Test
    public void listResult() {
        // last_page maps to isLastPage, and empty objects still count as list entries.
        ResultDebateSelect r = parse("{list:[{},{}],last_page:true}", ResultDebateSelect.class);
        assertEquals(2, r.list.size());
        assertTrue(r.isLastPage);
    }
}
