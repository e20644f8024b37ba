package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The relation entrance of a photo, carried inside PhotoMeta.
 */
public class PhotoRelationEntrance implements Serializable {
    public static final long serialVersionUID = 1L;
}
