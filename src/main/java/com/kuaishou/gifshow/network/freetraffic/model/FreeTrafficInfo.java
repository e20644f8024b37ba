package com.kuaishou.gifshow.network.freetraffic.model;

import java.io.Serializable;
import java.util.List;

/**
 * The free-traffic (carrier data plan) state of one SIM card.
 */
public class FreeTrafficInfo implements Serializable {
    public int mProductType;
    public String mCalveLioType;
    public String mMobileCipher;
    public long mCreatedTime;
    public List<Integer> mAutoActiveTypes;
}
