/*
 * Payload for replying to a comment on a target, with reply text and an optional image.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;


public final class RequestReplyComment extends BaseRequest {
    public final String commentId;
    public final String imageId;
    public final String targetType;
    public final String targetId;
    public final String text;

    public RequestReplyComment(String commentId, String targetType, String targetId, String text, String imageId) {
        // commentId, targetType and text are required and checked in that order; targetId and
        // imageId may be null. Unlike RequestSendComment, this takes targetType as a plain string
        // rather than a SendTargetType.
        if (commentId == null) {
            throw new NullPointerException("commentId");
        } else if (targetType == null) {
            throw new NullPointerException("targetType");
        } else if (text != null) {
            this.commentId = commentId;
            this.targetType = targetType;
            this.targetId = targetId;
            this.text = text;
            this.imageId = imageId;
        } else {
            throw new NullPointerException("text");
        }
    }
}
