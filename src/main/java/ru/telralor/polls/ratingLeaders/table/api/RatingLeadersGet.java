package ru.telralor.polls.ratingLeaders.table.api;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseResponse;

import ru.telralor.polls.ratingLeaders.table.model.RatingLeaderResponse;

/**
 * This class contains api requests for getting rating leader information from cloud.
 */
public final class RatingLeadersGet {

    /**
     * Get rating leaders request parameters.
     *
     * @property interval Time interval for rating
     */
    public static final class Request extends RequestByPageRatingLeaders {
        @SerializedName("time_interval")
        public final int interval;

        /**
         * Builds a first-page request for the given time_interval, which is sent unchecked.
         */
        public Request(int interval) {
            // Always asks for the first page; the base constructor keeps 100 rows per page.
            super(1);
            this.interval = interval;
        }
    }

    /**
     * Get rating leaders response model. It depends on [RatingLeaderResponse] from API response.
     */
    public static final class Response extends BaseResponse<RatingLeaderResponse> {
    }
}
