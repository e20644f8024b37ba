package accountmodel;

import java.io.Serializable;

/** The answer to a phone number check. */
public class MobileCheckResponse implements Serializable {
}
