/*
 * Request for a help section identified by id and project id, plus the nested Result that holds
 * the returned HTML. Both types have value equality over their fields, and neither constructor
 * rejects null.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class HelpSectionRequest extends BaseRequest {

    public final String id;

    public final String projectId;

    /**
     * html is mutable and has no constructor argument, so it starts null until assigned, and
     * equality and hashing read its current value.
     */
    public static final class Result {
        public String html;

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Result) && Intrinsics.areEqual(this.html, ((Result) obj).html);
            }
            return true;
        }

        /**
         * Changing html after a Result is placed in a hash-based collection changes this hash, so
         * the entry may no longer be found.
         */
        public int hashCode() {
            String html = this.html;
            if (html != null) {
                return html.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Result(html=");
            builder.append(this.html);
            builder.append(")");
            return builder.toString();
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HelpSectionRequest) {
                HelpSectionRequest helpSectionRequest = (HelpSectionRequest) obj;
                if (Intrinsics.areEqual(this.id, helpSectionRequest.id) && Intrinsics.areEqual(this.projectId, helpSectionRequest.projectId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes id hash times 31 plus projectId hash, with nulls as 0. For example, id "a" with a
     * null projectId gives 97*31 = 3007.
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String projectId = this.projectId;
        if (projectId != null) {
            i = projectId.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("HelpSectionRequest(id=");
        builder.append(this.id);
        builder.append(", projectId=");
        builder.append(this.projectId);
        builder.append(")");
        return builder.toString();
    }

    public HelpSectionRequest(String id, String projectId) {
        this.id = id;
        this.projectId = projectId;
    }
}
