/*
 * Gson models for submitting a finished poll: the request carries the poll id and the answered
 * questions, and the reply's result stays raw JSON.
 */
package ru.telralor.polls.survey.service;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import app.polls.core.survey.question.QuestionItem;

/**
 * Sends the answers of a finished poll.
 */
public class SendPoll {

    public static class Request extends BaseRequest {
        @SerializedName("poll_id")
        public long pollId;
        @SerializedName("questions")
        public List<QuestionItem> questions;

        public Request(long pollId, List<QuestionItem> questions) {
            this.pollId = pollId;
            this.questions = questions;
        }
    }

    /**
     * The result is kept as an untyped JsonObject, so any object the server returns parses.
     */
    public static class Response extends BaseResponse<JsonObject> {
    }
}
