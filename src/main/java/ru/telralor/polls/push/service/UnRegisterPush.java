/*
 * Gson body for push unregistration: the session id goes under "ag_session_id", and token and
 * platform keep their field names; no constructor sets them.
 */
package ru.telralor.polls.push.service;

import com.google.gson.annotations.SerializedName;

public class UnRegisterPush {
    static public class Request {
        @SerializedName("ag_session_id")
        public String sessionId;

        public String token;

        public String platform;
    }
}
