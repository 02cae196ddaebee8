/*
 * Sends a list of SourceVotingRequest entries under the "list" key; no response type is declared
 * here.
 */
package ru.telralor.polls.sourcesvoting.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.polls.core.sources.model.SourceVotingRequest;

import java.util.List;

public class SourcesSet {

    public static class Request extends BaseRequest {

        @SerializedName("list")
        public List<SourceVotingRequest> sourcesVoting;

        /**
         * Keeps the caller's list reference, not a copy.
         */
        public Request(List<SourceVotingRequest> voting) {
            this.sourcesVoting = voting;
        }
    }

}
