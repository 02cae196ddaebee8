/*
 * Request for one proposal's details by id, with value equality, hashing and a string form built
 * on that id.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ProposalDetailRequest extends BaseRequest {
    public final String proposalId;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProposalDetailRequest) && Intrinsics.areEqual(this.proposalId, ((ProposalDetailRequest) obj).proposalId);
        }
        return true;
    }

    public int hashCode() {
        String proposalId = this.proposalId;
        if (proposalId != null) {
            return proposalId.hashCode();
        }
        return 0;
    }

    /**
     * For id "42" this produces ProposalDetailRequest(proposalId=42).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ProposalDetailRequest(proposalId=");
        builder.append(this.proposalId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Null is rejected before assignment, so the final field is non-null for any object built
     * through this constructor.
     */
    public ProposalDetailRequest(String proposalId) {
        if (proposalId == null) {
            throw new NullPointerException("proposalId");
        }
        this.proposalId = proposalId;
    }
}
