package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * A user mentioned in a photo, carried inside PhotoMeta.
 */
public class AtUserItem implements Serializable {
    public static final long serialVersionUID = 1L;
}
