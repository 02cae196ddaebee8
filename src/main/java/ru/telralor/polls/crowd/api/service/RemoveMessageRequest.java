/*
 * Request to remove one message within a project, with value equality, hashing and a string form
 * over messageId and projectId.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveMessageRequest extends BaseRequest {

    public final String messageId;

    public final String projectId;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveMessageRequest) {
                RemoveMessageRequest removeMessageRequest = (RemoveMessageRequest) obj;
                if (Intrinsics.areEqual(this.messageId, removeMessageRequest.messageId) && Intrinsics.areEqual(this.projectId, removeMessageRequest.projectId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes messageId hash times 31 plus projectId hash, with nulls as 0. Because the first
     * field is multiplied, ("a","b") gives 3105 while ("b","a") gives 98*31 + 97 = 3135.
     */
    public int hashCode() {
        String messageId = this.messageId;
        int i = 0;
        int hashCode = (messageId != null ? messageId.hashCode() : 0) * 31;
        String projectId = this.projectId;
        if (projectId != null) {
            i = projectId.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RemoveMessageRequest(messageId=");
        builder.append(this.messageId);
        builder.append(", projectId=");
        builder.append(this.projectId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Neither id is checked, so both may be null. Such a request equals any other whose ids are
     * both null, and it hashes to 0.
     */
    public RemoveMessageRequest(String messageId, String projectId) {
        this.messageId = messageId;
        this.projectId = projectId;
    }
}
