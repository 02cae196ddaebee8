/*
 * Describes the call that asks the server for the current app version: the request carries a
 * platform name, which InformerUIController sets to "android", and the response's Result holds the
 * version string from the "version" key.
 */
package ru.telralor.polls.informer.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

/*
   Getting app version from server
 */
public class GetAppVersion {

    /*
        request class
     */
    public static class Request extends BaseRequest {
        /*
            Platform, OS android
         */
        public String platform;

        public Request(String platform) {
            this.platform = platform;
        }
    }

    /*
        response class
     */
    public static class Response extends BaseResponse<Response.Result> {

        public static class Result {
            @SerializedName("version")
            public String version;
        }


    }
}
