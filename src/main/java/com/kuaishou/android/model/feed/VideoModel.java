package com.kuaishou.android.model.feed;

import java.io.Serializable;

/**
 * The play model of a video feed: its preload score (vpf), which the stat summary reports.
 */
public class VideoModel implements Serializable {
    public float mVpf;
}
