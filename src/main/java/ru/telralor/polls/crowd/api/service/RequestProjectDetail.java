/*
 * Request for one project's details by id, with value equality, hashing and a string form built on
 * that id.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class RequestProjectDetail extends BaseRequest {
    public final String projectId;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RequestProjectDetail) && Intrinsics.areEqual(this.projectId, ((RequestProjectDetail) obj).projectId);
        }
        return true;
    }

    /**
     * The hash equals the id's String hash, for example 97 for id "a".
     */
    public int hashCode() {
        String projectId = this.projectId;
        if (projectId != null) {
            return projectId.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestProjectDetail(projectId=");
        builder.append(this.projectId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * A null id throws NullPointerException, so objects built here always hold a non-null
     * projectId.
     */
    public RequestProjectDetail(String projectId) {
        if (projectId != null) {
            this.projectId = projectId;
        } else {
            throw new NullPointerException("projectId");
        }
    }
}
