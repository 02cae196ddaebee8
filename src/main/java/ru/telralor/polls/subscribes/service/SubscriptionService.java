/*
 * Holds the request and response shapes for subscription calls. One request saves a raw Gson array
 * of subscriptions, one loads subscriptions for an event or poll filtered by type names, and one
 * sets an email from personal data plus a list of types.
 */
package ru.telralor.polls.subscribes.service;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;

import java.util.List;

import ru.telralor.polls.profile.service.model.Personal;

public class SubscriptionService {

    public static class SaveSubscription extends BaseRequest {

        public JsonArray subscriptions;
    }

    public static class LoadSubscription extends BaseRequest {

        /**
         * Annotated fields go out under snake_case keys, so the Java names can change without
         * changing the wire format.
         */
        @SerializedName("event_id")
        public Long eventId;
        @SerializedName("poll_id")
        public Long pollId;
        @SerializedName("subscription_types")
        public String[] subscriptionTypes;
    }

    public static class RequestSetEmail extends BaseRequest {
        public Personal personal;
        @SerializedName("subscription_types")
        public List<String> subscriptionTypes;
    }

    /**
     * The response payload is typed as an array of this same response class.
     */
    public static class Response extends BaseResponse<Response[]> {
    }
}
