/*
 * Payload for posting a new comment on a target, with text and an optional image. The target kind
 * is given as a SendTargetType and stored as its string value.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;


import ru.telralor.polls.crowd.api.service.base.SendTargetType;

public final class RequestSendComment extends BaseRequest {
    public final String targetId;
    public final String text;
    public String targetType;
    public final String imageId;

    /**
     * type and text are required, and type is checked first and reported as targetType; targetId
     * and imageId may be null.
     */
    public RequestSendComment(SendTargetType type, String targetId, String text, String imageId) {
        if (type == null) {
            throw new NullPointerException("targetType");
        } else if (text != null) {
            this.targetId = targetId;
            this.text = text;
            this.imageId = imageId;
            this.targetType = type.getValue();
        } else {
            throw new NullPointerException("text");
        }
    }
}
