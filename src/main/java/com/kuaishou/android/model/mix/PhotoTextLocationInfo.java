package com.kuaishou.android.model.mix;

import java.io.Serializable;

import org.parceler.Parcel;

import serialization.JsonKey;

/**
 * Keep these key strings in step with the literal names used by the TypeAdapter's read switch and
 * write.
 */
@Parcel
public class PhotoTextLocationInfo implements Serializable {

    public static final long serialVersionUID = 8989908725117192984L;
    @JsonKey("heightRatio")
    public float mHeightRatio;

    @JsonKey("leftRatio")
    public float mLeftRatio;

    @JsonKey("topRatio")
    public float mTopRatio;

    @JsonKey("widthRatio")
    public float mWidthRatio;
}
