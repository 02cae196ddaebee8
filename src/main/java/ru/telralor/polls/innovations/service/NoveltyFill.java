/*
 * Describes the call that submits a user's rating for a novelty, sent as "novelty_id" and
 * "user_rating", and reads back a status, a message, a rating and the points added under
 * "added_points".
 */
package ru.telralor.polls.innovations.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.innovations.model.NoveltyRating;
import app.core.common.messages.model.NoveltyMessage;
import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import app.polls.core.novelty.model.NoveltyStatus;

/* Fill novelty */
public class NoveltyFill {

    /* Fill novelty request */
    public static class Request extends BaseRequest {
        /**
         * Request has no constructor, so both fields stay 0 unless the caller assigns them.
         */
        @SerializedName("novelty_id")
        public long noveltyId;
        @SerializedName("user_rating")
        public int userRating;
    }

    /* Fill novelty response */
    public static class Response extends BaseResponse<Response.Result> {
        public static class Result {

            @SerializedName("status")
            public NoveltyStatus status;
            /**
             * message and rating carry no SerializedName, so Gson maps them by their field names.
             */
            public NoveltyMessage message;
            public NoveltyRating rating;
            @SerializedName("added_points")
            public int addedPoints;

        }
    }
}
