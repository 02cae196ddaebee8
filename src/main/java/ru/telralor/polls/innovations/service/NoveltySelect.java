/*
 * Describes the call that lists novelties: the request passes its RequestParams straight to
 * ListRequest, and the response's Result holds the list read from the "novelties" key.
 */
package ru.telralor.polls.innovations.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.innovations.model.Novelty;
import app.core.common.network.rest.model.RequestParams;
import app.core.common.network.rest.model.base.BaseResponse;
import app.core.common.network.rest.model.base.ListRequest;

import java.util.List;

/* Select novelty */
public class NoveltySelect {

    /* Select novelty request */
    public static class Request extends ListRequest {
        public Request(RequestParams requestParams) {
            super(requestParams);
        }
    }

    /* Select novelty response */
    public static class Response extends BaseResponse<Response.Result> {
        public static class Result {

            /**
             * The JSON key is "novelties" even though the field is named innovations.
             */
            @SerializedName("novelties")
            public List<Novelty> innovations;

        }
    }
}
