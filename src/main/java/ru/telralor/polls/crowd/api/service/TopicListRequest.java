/*
 * Paged request for the topics under one direction, with value equality, hashing and a string form
 * over directionId only.
 */
package ru.telralor.polls.crowd.api.service;

import kotlin.jvm.internal.Intrinsics;

import ru.telralor.polls.crowd.api.service.base.RequestByPage;

public final class TopicListRequest extends RequestByPage {
    public final String directionId;

    /**
     * Only directionId is compared and no superclass state takes part, so two requests for the
     * same direction are equal whatever RequestByPage holds.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TopicListRequest) && Intrinsics.areEqual(this.directionId, ((TopicListRequest) obj).directionId);
        }
        return true;
    }

    public int hashCode() {
        String directionId = this.directionId;
        if (directionId != null) {
            return directionId.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TopicListRequest(directionId=");
        builder.append(this.directionId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * A null directionId throws NullPointerException, and this happens after the superclass
     * constructor has already run.
     */
    public TopicListRequest(String directionId) {
        super(0, 1);
        if (directionId != null) {
            this.directionId = directionId;
        } else {
            throw new NullPointerException("directionId");
        }
    }
}
