/*
 * Defines the expert list call. The request names a hearing, a poll and a question by id under
 * snake_case keys, and the response result holds the experts read from the experts key.
 */
package ru.telralor.polls.survey.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import polls.app.core.survey.experts.Expert;

import java.util.List;

public class GetExpertList {

    /**
     * The ids are boxed Longs, so any of them can be left null.
     */
    public static class Request extends BaseRequest {
        @SerializedName("hearing_id")
        public Long hearingId;
        @SerializedName("poll_id")
        public Long pollId;
        @SerializedName("question_id")
        public Long questionId;
    }

    public static class Response extends BaseResponse<Response.Result> {
        public static class Result {

            @SerializedName("experts")
            public List<Expert> experts;
        }
    }
}
