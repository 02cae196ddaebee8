/*
 * Gson request that sets the hidden flag of one item, named by its type and id; the response adds
 * an empty result to BaseResponse.
 */
package ru.telralor.polls.quests.controller.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

public class Hide {

    static public class Request extends BaseRequest {
        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
        /**
         * Serialized as a JSON boolean under "hide", sent exactly as passed.
         */
        @SerializedName("hide")
        public boolean hide;

        public Request(String type, String id, boolean hide) {
            this.type = type;
            this.id = id;
            this.hide = hide;
        }
    }

    static public class Response extends BaseResponse<Hide.Response.Result> {
        static public class Result {
        }
    }
}
