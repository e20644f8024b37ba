package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The post operation entrance of a photo, carried inside PhotoMeta.
 */
public class PostOperationEntranceInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
