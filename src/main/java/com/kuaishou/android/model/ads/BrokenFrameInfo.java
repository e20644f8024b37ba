package com.kuaishou.android.model.ads;

import java.io.Serializable;

/**
 * The broken-frame effect of an ad, carried inside PhotoAdvertisement.AdData.
 */
public class BrokenFrameInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
