package app.core.common.network.rest.model.base;

import java.io.Serializable;

/**
 * Base of every API request body.
 */
public class BaseRequest implements Serializable {
}
