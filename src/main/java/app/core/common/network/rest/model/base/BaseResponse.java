package app.core.common.network.rest.model.base;

import com.google.gson.annotations.SerializedName;

/**
 * Shape of every API answer: the payload in result, or a non-zero errorCode with its message.
 */
public class BaseResponse<T> {

    @SerializedName("result")
    public T result;

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("errorMessage")
    public String errorMessage;
}
