package inappconfig;

import java.io.Serializable;

/**
 * The in-app config of one business, looked up by its key in a ConfigPayload.
 */
public class BizConfig implements Serializable {
}
