package com.kuaishou.android.model.feed;

import java.io.Serializable;

/**
 * When a photo's visibility expires, carried inside PhotoMeta.
 */
public class VisibilityExpiration implements Serializable {
    public static final long serialVersionUID = 1L;
}
