package com.kuaishou.android.model.mix;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PhotoCommonTagIconInfo implements Serializable {
    @SerializedName("iconUrl")
    public String mIconUrl;
}
