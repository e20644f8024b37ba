package fanstop;

import java.io.Serializable;

/**
 * The fans-top bar above a photo's comments, carried inside PhotoMeta.
 */
public class FansTopCommentTopBarInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
