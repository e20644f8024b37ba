package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The common tags of a photo, carried inside PhotoMeta.
 */
public class PhotoCommonTags implements Serializable {
    public static final long serialVersionUID = 1L;
}
