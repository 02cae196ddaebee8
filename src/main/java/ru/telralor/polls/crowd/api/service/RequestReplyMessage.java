/*
 * Payload for a reply to a message within a project, holding text and an optional image. It has
 * value equality, hashing and a string form over all four fields.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class RequestReplyMessage extends BaseRequest {

    public final String imageId;

    public final String messageId;

    public final String projectId;

    public final String text;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestReplyMessage) {
                RequestReplyMessage requestReplyMessage = (RequestReplyMessage) obj;
                // Equal only when all four fields match pairwise, with nulls matching nulls.
                // equals, hashCode and toString all use the order projectId, messageId, text,
                // imageId, which is not the declaration order.
                if (Intrinsics.areEqual(this.projectId, requestReplyMessage.projectId) && Intrinsics.areEqual(this.messageId, requestReplyMessage.messageId) && Intrinsics.areEqual(this.text, requestReplyMessage.text) && Intrinsics.areEqual(this.imageId, requestReplyMessage.imageId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the four hashes from left to right, multiplying the running total by 31 before adding
     * each next field, with nulls counting as 0. With every field "a" (97): 97*31 = 3007, +97 =
     * 3104, *31 = 96224, +97 = 96321, *31 = 2985951, +97 = 2986048.
     */
    public int hashCode() {
        String projectId = this.projectId;
        int i = 0;
        int hashCode = (projectId != null ? projectId.hashCode() : 0) * 31;
        String messageId = this.messageId;
        int hashCode2 = (hashCode + (messageId != null ? messageId.hashCode() : 0)) * 31;
        String text = this.text;
        int hashCode3 = (hashCode2 + (text != null ? text.hashCode() : 0)) * 31;
        String imageId = this.imageId;
        if (imageId != null) {
            i = imageId.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestReplyMessage(projectId=");
        builder.append(this.projectId);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", imageId=");
        builder.append(this.imageId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * projectId and text are required, and projectId is checked first; messageId and imageId may
     * be null.
     */
    public RequestReplyMessage(String projectId, String messageId, String text, String imageId) {
        if (projectId == null) {
            throw new NullPointerException("projectId");
        } else if (text != null) {
            this.projectId = projectId;
            this.messageId = messageId;
            this.text = text;
            this.imageId = imageId;
        } else {
            throw new NullPointerException("text");
        }
    }
}
