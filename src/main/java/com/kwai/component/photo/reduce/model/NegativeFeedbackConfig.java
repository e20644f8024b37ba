/*
 * Data holder for two FeedNegativeFeedback settings, read by Gson from the JSON keys
 * "acquaintance" and "frequentUser"; @Parcel lets Parceler's generated wrapper carry it.
 */
package com.kwai.component.photo.reduce.model;

import com.google.gson.annotations.SerializedName;

import com.velbeno.gifshow.model.config.FeedNegativeFeedback;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class NegativeFeedbackConfig implements Serializable {

    public static final long serialVersionUID = 1061869593837979397L;

    @SerializedName("acquaintance")
    public FeedNegativeFeedback mAcquaintanceConfig;

    @SerializedName("frequentUser")
    public FeedNegativeFeedback mFrequentUserConfig;
}
