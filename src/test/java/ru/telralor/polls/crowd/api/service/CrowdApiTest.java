/*
 * Checks crowd request models against their JSON wire form through Json.wire, page counting on
 * both paging bases, and parsing of project details through Json.parse. wire compares JSON trees,
 * so field order does not matter, but every field name and value must match.
 */
package ru.telralor.polls.crowd.api.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import org.junit.Test;

import app.core.common.account.profile.ProfileEnums;
import ru.telralor.polls.crowd.api.service.base.RequestByPage;
import ru.telralor.polls.crowd.api.service.base.RequestByPageOld;
import ru.telralor.polls.crowd.api.service.base.SendTargetType;

/** Crowd API models: wire names, paging, project details. */
public class CrowdApiTest {
    @Test
    public void wireNames() {
        // Gson leaves out null fields, so the expected JSON lists only the fields that are set.
        // New requests start at page 1 with 10 per page.
        wire("{targetId:'7',targetType:'proposal',pageNumber:1,countPerPage:10}",
                new CommentsListRequest(SendTargetType.PROPOSAL, "7"));
        wire("{targetType:'voting',filter:'not_voted',pageNumber:1,countPerPage:10}", new ProposalListRequest(
                ProposalListRequest.ProposalTargetType.VOTING, null, ProposalListRequest.ProposalFilter.NOT_VOTED));
        // The older paging base uses snake_case names for the same two fields.
        wire("{page_number:1,count_per_page:10}", new RequestByPageOld());
        wire("{firstName:'А',gender:'female',districtId:3}", new CreateAccountRequest(null, "А", null, null,
                ProfileEnums.Gender.FEMALE, 3));
    }

    @Test
    public void paging() {
        RequestByPage p = new RequestByPage();
        RequestByPageOld o = new RequestByPageOld();
        assertEquals(1, p.nextPage());
        assertEquals(2, p.nextPage());
        assertEquals(1, o.nextPage());
        assertEquals(2, o.nextPage());
        // countPerPage is set to 50, yet getCountPerPage still returns 10 on both bases, and
        // resetPage puts the page back to 1.
        p.countPerPage = o.countPerPage = 50;
        p.resetPage();
        o.resetPage();
        assertEquals(1, p.pageNumber);
        assertEquals(1, o.pageNumber);
        assertEquals(10, p.getCountPerPage());
        assertEquals(10, o.getCountPerPage());
    }

    @Test
    public void projectDetails() {
        // The frontmen list is read back through getFaces, and a missing title reads as an empty
        // string rather than null.
        ProjectDetailsResponse r = parse("{id:'p',frontmen:[{},{}],experts:[{}]}", ProjectDetailsResponse.class);
        assertEquals(2, r.getFaces().length);
        assertEquals(1, r.getExperts().length);
        assertEquals("", r.getTitle());
    }
}
