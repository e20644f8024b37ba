/*
 * Holds four public float ratios (height, left, top and width), mapped to JSON keys by
 * SerializedName and marked for both Parceler and Java serialization.
 */
package com.kuaishou.android.model.mix;

import java.io.Serializable;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class PhotoTextLocationInfo implements Serializable {

    public static final long serialVersionUID = 8989908725117192984L;
    @SerializedName("heightRatio")
    public float mHeightRatio;

    @SerializedName("leftRatio")
    public float mLeftRatio;

    @SerializedName("topRatio")
    public float mTopRatio;

    @SerializedName("widthRatio")
    public float mWidthRatio;
}
