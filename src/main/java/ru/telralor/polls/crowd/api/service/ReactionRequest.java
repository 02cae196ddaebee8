/*
 * Request carrying a reaction type for an item id, with value equality over both fields.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionRequest extends BaseRequest {
    public final String id;
    public final String reactionType;

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when both id and reactionType match; a null reactionType on both sides
            // still counts as a match.
            return (obj instanceof ReactionRequest) && Intrinsics.areEqual(this.id, ((ReactionRequest) obj).id) && Intrinsics.areEqual(this.reactionType, ((ReactionRequest) obj).reactionType);
        }
        return true;
    }

    /**
     * Computes id hash times 31 plus reactionType hash, with null counting as 0. id "a" with
     * reactionType "b" gives 97*31 + 98 = 3105.
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String reactionType = this.reactionType;
        if (reactionType != null) {
            i = reactionType.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReactionRequest(id=");
        builder.append(this.id);
        builder.append(", reactionType=");
        builder.append(this.reactionType);
        builder.append(")");
        return builder.toString();
    }

    /**
     * id is required; reactionType is not.
     */
    public ReactionRequest(String id, String reactionType) {
        if (id != null) {
            this.id = id;
            this.reactionType = reactionType;
            return;
        }
        throw new NullPointerException("id");
    }
}
