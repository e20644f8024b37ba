/*
 * Holds four label values whose JSON key names are set by SerializedName and which Parceler can
 * copy into a Parcel. The getters expose them through LabelInfo.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.annotations.SerializedName;

import label.LabelInfo;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class LiveInfo implements Serializable, LabelInfo {

    public static final long serialVersionUID = -8730580811583340906L;
    @SerializedName("leftIcon")
    public String mIconUrl;
    @SerializedName("content")
    public String mContent;
    @SerializedName("contentColor")
    public String mColor;
    @SerializedName("type")
    public int mType;

    @Override
    public String getColor() {
        return mColor;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public String getIconUrl() {
        return mIconUrl;
    }

    @Override
    public int getType() {
        // Returns the constant 3, not the stored mType.
        return 3;
    }
}
