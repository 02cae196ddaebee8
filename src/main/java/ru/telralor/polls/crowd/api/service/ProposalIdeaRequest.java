/*
 * Payload for submitting a proposal idea under a direction, with a title, a list of fields and an
 * optional image id.
 */
package ru.telralor.polls.crowd.api.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.crowd.proposal.model.ProposalField;


import java.util.List;

public final class ProposalIdeaRequest extends BaseRequest {
    public final String directionId;
    public final List<ProposalField> fields;
    /**
     * The serialized name equals the field name, so Gson writes the key imageId; the annotation
     * keeps that key even if the field is renamed.
     */
    @SerializedName("imageId")
    public final String imageId;
    public final String title;

    public ProposalIdeaRequest(String directionId, String title, List<ProposalField> fields, String imageId) {
        // directionId, title and fields are checked in that order, so when several are null the
        // exception names the first one. imageId may be null.
        if (directionId == null) {
            throw new NullPointerException("directionId");
        } else if (title == null) {
            throw new NullPointerException("title");
        } else if (fields != null) {
            this.directionId = directionId;
            this.title = title;
            // The caller's list reference is stored directly, so later changes the caller makes to
            // that list show up in this request.
            this.fields = fields;
            this.imageId = imageId;
        } else {
            throw new NullPointerException("fields");
        }
    }
}
