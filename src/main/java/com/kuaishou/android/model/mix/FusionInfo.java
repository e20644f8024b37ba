package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.List;

/**
 * A video fused from several sources; its duration stands for the whole.
 */
public class FusionInfo implements Serializable {
    public long mDuration;
    public List<FusionPlayInfo> mPlays;
}
