package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The comment vote of a photo (PhotoMeta.mPhotoCommentVoteInfo).
 */
public class BridgeModuleSpec implements Serializable {
    public static final long serialVersionUID = 1L;
}
