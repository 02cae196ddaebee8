/*
 * Defines the poll fetch call. The request identifies a hearing and a poll by id, and the response
 * keeps the poll as an untyped Gson JsonObject for the caller to read.
 */
package ru.telralor.polls.survey.service;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

public class GetPoll {

    public static class Request extends BaseRequest {
        @SerializedName("hearing_id")
        public Long hearingId;
        @SerializedName("poll_id")
        public Long pollId;
    }

    public static class Response extends BaseResponse<JsonObject> {

    }
}
