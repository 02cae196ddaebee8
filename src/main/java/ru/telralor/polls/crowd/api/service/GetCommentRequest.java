/*
 * Request for a single comment by id; constructing it with a null id throws NullPointerException
 * naming commentId.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;


public final class GetCommentRequest extends BaseRequest {
    public final String commentId;

    public GetCommentRequest(String commentId) {
        if (commentId != null) {
            this.commentId = commentId;
        } else {
            throw new NullPointerException("commentId");
        }
    }
}
