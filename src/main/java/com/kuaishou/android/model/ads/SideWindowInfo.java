package com.kuaishou.android.model.ads;

import java.io.Serializable;

/**
 * The side window of an ad, carried inside PhotoAdvertisement.AdData.
 */
public class SideWindowInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
