package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The visible level of a photo, carried inside PhotoMeta.
 */
public class VisibleLevelInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
