/*
 * Paged request for the comments on one target, identified by an id and by a SendTargetType stored
 * as its string value. Both arguments are required, and a null one throws NullPointerException
 * naming it.
 */
package ru.telralor.polls.crowd.api.service;


import ru.telralor.polls.crowd.api.service.base.RequestByPage;
import ru.telralor.polls.crowd.api.service.base.SendTargetType;

public final class CommentsListRequest extends RequestByPage {
    public final String targetId;
    public String targetType;

    public CommentsListRequest(SendTargetType type, String targetId) {
        super(0, 1);
        if (type == null) {
            throw new NullPointerException("targetType");
        } else if (targetId != null) {
            this.targetId = targetId;
            this.targetType = type.getValue();
        } else {
            throw new NullPointerException("targetId");
        }
    }
}
