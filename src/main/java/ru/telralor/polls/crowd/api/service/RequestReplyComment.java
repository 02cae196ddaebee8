package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import g0.n.b.h;

public final class RequestReplyComment extends BaseRequest {
    public final String commentId;
    public final String imageId;
    public final String targetType;
    public final String targetId;
    public final String text;

    /**
     * commentId, targetType and text are required and checked in that order. targetId and imageId
     * may be null. targetType is kept as the raw string passed in.
     */
    public RequestReplyComment(String commentId, String targetType, String targetId, String text, String imageId) {
        if (commentId == null) {
            h.h("commentId");
            throw null;
        } else if (targetType == null) {
            h.h("targetType");
            throw null;
        } else if (text != null) {
            this.commentId = commentId;
            this.targetType = targetType;
            this.targetId = targetId;
            this.text = text;
            this.imageId = imageId;
        } else {
            h.h("text");
            throw null;
        }
    }
}
