package com.kwai.component.bifrost.res;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A resource of a bifrost activity: its files by URL and whether to fetch them ahead of time. */
public class BifrostCommonResourceEntry implements Serializable {
    @SerializedName("type")
    public int mType;
    @SerializedName("urls")
    public List<String> mUrls;
    @SerializedName("fileExtension")
    public String mFileExtension;
    @SerializedName("warmUpNecessary")
    public boolean mWarmUpNecessary;
    @SerializedName("enableWarmup")
    public boolean mEnableWarmup;
}
