package com.kuaishou.android.model.ads;

import java.io.Serializable;

/**
 * The animation video of an ad, carried inside PhotoAdvertisement.AdData.
 */
public class AnimationVideoInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
