package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The guide to collect a photo, carried inside PhotoMeta.
 */
public class CollectGuideInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
