package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * A quality level a video can play at.
 */
public class VideoQualityInfo implements Serializable {
}
