/*
 * Describes the call that fetches area polygons: the request adds no fields beyond those
 * BaseRequest holds, and the response wraps a Result whose areas list is read from the "areas"
 * key.
 */
package ru.telralor.polls.geotarget.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.geotarget.model.Area;
import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

import java.util.List;

/**
 * получаем полигоны зон.
 */
public class GetAreas {

    /**
     * класс запроса
     * без параметров
     */
    public static class Request extends BaseRequest {
        public Request() {

        }
    }

    /**
     * класс ответа
     */
    public static class Response extends BaseResponse<Response.Result> {

        public static class Result {
            @SerializedName("areas")
            public List<Area> areas;
        }

    }
}
