package com.kuaishou.gifshow.network.freetraffic.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The free-traffic (carrier data plan) state of one SIM card.
 */
public class FreeTrafficInfo implements Serializable {
    @SerializedName("productType")
    public int mProductType;
    @SerializedName("calveLioType")
    public String mCalveLioType;
    @SerializedName("mobileCipher")
    public String mMobileCipher;
    @SerializedName("createdTime")
    public long mCreatedTime;
    @SerializedName("autoActiveTypes")
    public List<Integer> mAutoActiveTypes;
}
