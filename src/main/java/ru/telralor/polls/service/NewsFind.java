/*
 * The request carries one id, sent as "id", and the response leaves its result untyped as Object.
 */
package ru.telralor.polls.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

public class NewsFind {

    public static class Request extends BaseRequest {

        @SerializedName("id")
        public long id;

    }

    public static class Response extends BaseResponse<Object> {
    }

}
