package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The collect state of a feed, carried inside PhotoMeta.
 */
public class CollectFeedInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
