/*
 * Describes the call that fetches one novelty by its id, sent under "novelty_id", whose Result
 * holds the novelty's details as HtmlTitleData.
 */
package ru.telralor.polls.innovations.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.model.html.HtmlTitleData;
import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

/* Get concrete novelty */
public class NoveltyGet {

    /* Get concrete novelty request */
    public static class Request extends BaseRequest {

        @SerializedName("novelty_id")
        public long noveltyId;

        public Request(long noveltyId) {
            this.noveltyId = noveltyId;
        }
    }

    /* Get concrete novelty response */
    public static class Response extends BaseResponse<Response.Result> {
        public static class Result {

            /**
             * details has no SerializedName, so Gson matches it to a key with the same name as the
             * field.
             */
            public HtmlTitleData details;

        }
    }
    
}
