package ru.telralor.polls.profile.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

/**
 * Sign-in with the code of the login redirect; the answer holds the new session id.
 */
public class ProfileGet {

    public static class LoginRequest extends BaseRequest {
        @SerializedName("sudir_auth")
        public SudirAuth sudirAuth;
        @SerializedName("device_info")
        public DeviceInfo deviceInfo;

        public static class SudirAuth {
            @SerializedName("code")
            public String code;
            @SerializedName("redirect_uri")
            public String redirectUri;
            @SerializedName("guid")
            public String guid;
        }
    }

    /**
     * The push registration sent along with the sign-in while it is not on the server.
     */
    public static class DeviceInfo {
        @SerializedName("guid")
        public String guid;
        @SerializedName("object_id")
        public String regId;
        @SerializedName("app_version")
        public String versionName;

        public DeviceInfo(String guid, String regId, String versionName) {
            this.guid = guid;
            this.regId = regId;
            this.versionName = versionName;
        }
    }

    public static class LoginResponse extends BaseResponse<LoginResponse.Result> {
        public static class Result {
            @SerializedName("session_id")
            public String sessionId;
        }
    }
}
