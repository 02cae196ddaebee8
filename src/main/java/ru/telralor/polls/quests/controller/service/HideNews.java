/*
 * Gson request that hides many items in one call. type is fixed to "allNews" and hide to true, so
 * callers supply only the id list; the response result is empty.
 */
package ru.telralor.polls.quests.controller.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

import java.util.List;

public class HideNews {

    static public class Request extends BaseRequest {
        @SerializedName("type")
        public String type = "allNews";
        @SerializedName("hide")
        public boolean hide = true;
        @SerializedName("ids")
        public List<String> ids;

        public Request(List<String> ids) {
            // Keeps the caller's list itself, so changes made to it before serialization are sent.
            this.ids = ids;
        }
    }

    static public class Response extends BaseResponse<HideNews.Response.Result> {
        static public class Result {
        }
    }
}
