package app.core.common.network.rest.model;

import java.io.Serializable;

/**
 * Parameters of a list request.
 */
public class RequestParams implements Serializable {
}
