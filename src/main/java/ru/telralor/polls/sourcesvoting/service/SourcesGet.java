/*
 * Fetches voting sources. The request sends no fields of its own, and the result holds the
 * SourceVoting entries read from the "list" key.
 */
package ru.telralor.polls.sourcesvoting.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import app.polls.core.sources.model.SourceVoting;

import java.util.List;

public class SourcesGet {

    public static class Request extends BaseRequest {
    }

    public static class Response extends BaseResponse<Response.Result> {

        public static class Result {

            @SerializedName("list")
            public List<SourceVoting> sourcesVotings;

        }

    }

}
