/*
 * Value object for a complaint, carrying an item id and a message, with equality, hashing and a
 * string form based on both fields.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ComplainRequest extends BaseRequest {
    public final String id;
    public final String message;

    /**
     * Two requests are equal when both ids and both messages match; two null ids count as
     * matching.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComplainRequest) {
                ComplainRequest complainRequest = (ComplainRequest) obj;
                if (Intrinsics.areEqual(this.id, complainRequest.id) && Intrinsics.areEqual(this.message, complainRequest.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the hashes as id hash times 31 plus message hash, with null counting as 0. For id
     * "a" (97) and message "b" (98) that gives 97*31 + 98 = 3105.
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            i = message.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ComplainRequest(id=");
        builder.append(this.id);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only message is required; id may be null.
     */
    public ComplainRequest(String id, String message) {
        if (message != null) {
            this.id = id;
            this.message = message;
            return;
        }
        throw new NullPointerException("message");
    }
}
