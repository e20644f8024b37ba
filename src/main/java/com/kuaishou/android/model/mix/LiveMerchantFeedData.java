/*
 * Carries the liveType bit flags and tests single bits of them.
 */
package com.kuaishou.android.model.mix;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
@Keep
public class LiveMerchantFeedData implements Serializable {
    public static final long serialVersionUID = -4543215693932502697L;

    @com.google.gson.annotations.SerializedName("liveType")
    public int mLiveType;

    /**
     * Tests bit 0. A value of 3 makes this and isMerchantLive true, 2 makes only isMerchantLive
     * true, and 0 makes neither true.
     */
    public boolean isShopLive() {
        return (mLiveType & 1) == 1;
    }

    public boolean isMerchantLive() {
        return (mLiveType & 2) == 2;
    }
}
