package app.core.common.network.rest.model.base;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.RequestParams;

/**
 * Request for a list, sent with its list parameters.
 */
public class ListRequest extends BaseRequest {

    @SerializedName("params")
    public RequestParams params;

    public ListRequest(RequestParams params) {
        this.params = params;
    }
}
