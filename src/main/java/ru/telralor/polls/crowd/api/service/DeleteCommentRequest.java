/*
 * Request that names a comment to delete by its id, with value equality on that id.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentRequest extends BaseRequest {
    public final String id;

    /**
     * Equality and hashing both use id alone, so two requests with the same id are interchangeable
     * as map keys. A null id hashes to 0 and equals another null id.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteCommentRequest) && Intrinsics.areEqual(this.id, ((DeleteCommentRequest) obj).id);
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeleteCommentRequest(id=");
        builder.append(this.id);
        builder.append(")");
        return builder.toString();
    }

    /**
     * id is not checked, so null is accepted.
     */
    public DeleteCommentRequest(String id) {
        this.id = id;
    }
}
