package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The recreation setting of a photo, carried inside PhotoMeta.
 */
public class RecreationSettingInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
