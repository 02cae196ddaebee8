/*
 * Gson models for the select-list requests: Request carries the filter fields sent to the server,
 * and the two responses share the generic Result wrapper, holding either SelectObject or
 * SelectVariant items in its objects list.
 */
package ru.telralor.polls.survey.variants.select.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import app.core.common.survey.variants.select.model.SelectObject;
import app.core.common.survey.variants.select.model.SelectVariant;

import java.util.List;

public class SelectService {

    public static class Request extends BaseRequest {

        public String category;

        public String parent;

        public String search;

        /**
         * Sent and read under the JSON name soesg_category_code, not the Java field name.
         */
        @SerializedName("soesg_category_code")
        public String soesgCategoryCode;
    }

    public static class ObjectsResponse extends BaseResponse<Result<SelectObject>> {

    }

    public static class VariantsResponse extends BaseResponse<Result<SelectVariant>> {

    }

    public static class Result<T> {
        public List<T> objects;
    }
}
