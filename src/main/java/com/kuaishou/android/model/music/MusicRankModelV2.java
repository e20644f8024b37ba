/*
 * Holds one ranking tab entry, filled by Gson from its four JSON keys, with rankingTabId feeding
 * mRankId, and parcelled through MusicRankModelV2$$Parcelable.
 */
package com.kuaishou.android.model.music;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class MusicRankModelV2 implements Serializable {
    public static final long serialVersionUID = -8878977550667477989L;
    @SerializedName("kwaiUrl")
    public String mKwaiUrl;
    @SerializedName("rankingTabId")
    public long mRankId;
    @SerializedName("name")
    public String mRankName;
    @SerializedName("rank")
    public int mRankNum;
}
