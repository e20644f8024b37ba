package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The follow-shoot of a photo, carried inside PhotoMeta.
 */
public class FollowShootModel implements Serializable {
    public static final long serialVersionUID = 1L;
}
