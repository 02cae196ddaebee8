/*
 * Paged request for the users of one project; a null projectId throws NullPointerException naming
 * projectId.
 */
package ru.telralor.polls.crowd.api.service;


import ru.telralor.polls.crowd.api.service.base.RequestByPage;

public final class UserGetListRequest extends RequestByPage {
    public final String projectId;

    public UserGetListRequest(String projectId) {
        super(0, 1);
        if (projectId != null) {
            this.projectId = projectId;
        } else {
            throw new NullPointerException("projectId");
        }
    }
}
