/*
 * Submits a promo code. The request sends the code as code_name together with a user agent, and
 * the response result returns a Status and a Message.
 */
package ru.telralor.polls.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import app.polls.core.messages.model.Message;
import app.polls.core.status.Status;

public class PromoAddCode {

    public static class Request extends BaseRequest {
        @SerializedName("code_name")
        public String code_name;

        @SerializedName("user_agent")
        public String userAgent;

        /**
         * Whatever code is passed, userAgent is always set to "android" here.
         */
        public Request(String code) {
            this.code_name = code;
            userAgent = "android";
        }
    }

    public static class Response extends BaseResponse<Response.Result> {

        public static class Result {

            @SerializedName("status")
            public Status status;

            @SerializedName("message")
            public Message message;

        }
    }

}
