/*
 * Gson body for registering a device for push: install guid, push token as object_id, app version
 * name and a fixed platform. The response extends BaseResponse with an empty result, so only the
 * base fields carry information.
 */
package ru.telralor.polls.push.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

public class RegisterPush {

    static public class Request extends BaseRequest {
        @SerializedName("guid")
        public String guid;
        @SerializedName("object_id")
        public String objectId;
        @SerializedName("app_version")
        public String appVersion;
        @SerializedName("platform")
        public String platform;

        public Request(String guid, String objectId, String appVersion) {
            this.guid = guid;
            this.objectId = objectId;
            this.appVersion = appVersion;
            // Always "Android"; callers cannot choose the platform.
            this.platform = "Android";
        }
    }

    static public class Response extends BaseResponse<RegisterPush.Response.Result> {
        /**
         * No fields, so nothing in the result payload is read.
         */
        static public class Result {
        }
    }
}
