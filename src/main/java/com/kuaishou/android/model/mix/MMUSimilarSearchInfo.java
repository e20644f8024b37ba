package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The similar-search entry of a photo, carried inside PhotoMeta.
 */
public class MMUSimilarSearchInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
