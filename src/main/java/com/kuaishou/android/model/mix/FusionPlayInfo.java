package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * One source that a fused video plays from.
 */
public class FusionPlayInfo implements Serializable {
    public String mSourceType;
}
