package ru.telralor.polls.service;

import com.google.gson.annotations.SerializedName;

import app.polls.core.data.network.api.base.BaseRequest;
import app.polls.core.data.network.api.base.BaseResponse;

public class NewsFind {

    /**
     * id defaults to 0 when never set.
     */
    public static class Request extends BaseRequest {

        @SerializedName("id")
        public long id;

    }

    /**
     * Response data is left untyped.
     */
    public static class Response extends BaseResponse<Object> {
    }

}
