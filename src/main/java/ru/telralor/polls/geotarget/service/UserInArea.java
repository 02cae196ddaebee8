/*
 * Describes a call that sends the ids of a list of areas and gets back a success flag plus the ids
 * of areas marked disabled, read from "disable_area_ids".
 */
package ru.telralor.polls.geotarget.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.geotarget.model.Area;
import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UserInArea {

    public static class Response extends BaseResponse<Response.Result> {
        public static class Result {

            @SerializedName("success")
            public boolean success;

            @SerializedName("disable_area_ids")
            public List<Integer> disableAreaIds;

        }
    }

    public static class Request extends BaseRequest {

        @SerializedName("ids")
        public List<Integer> ids = new ArrayList<>();

        public Request(List<Area> areas) {
            // A null or empty list leaves ids as the empty list it starts as, so ids is never
            // null.
            if (areas != null && areas.size() > 0) {
                for (Area area : areas) {
                    ids.add(area.id);
                }
            }
        }
    }
}
