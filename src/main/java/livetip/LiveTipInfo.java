package livetip;

import java.io.Serializable;

/**
 * The live tip of a photo, carried inside PhotoMeta.
 */
public class LiveTipInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
