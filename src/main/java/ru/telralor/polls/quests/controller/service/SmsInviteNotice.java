/*
 * Gson request carrying a list of phone numbers; the response returns a NoveltyStatus. phones has
 * no constructor, so callers assign it directly.
 */
package ru.telralor.polls.quests.controller.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import app.polls.core.novelty.model.NoveltyStatus;

import java.util.List;

public class SmsInviteNotice {

    static public class Request extends BaseRequest {
        @SerializedName("phones")
        public List<String> phones;
    }

    static public class Response extends BaseResponse<SmsInviteNotice.Response.Result> {
        static public class Result {
            /**
             * The status field of the response result, deserialized into NoveltyStatus.
             */
            @SerializedName("status")
            public NoveltyStatus status;
        }
    }
}
