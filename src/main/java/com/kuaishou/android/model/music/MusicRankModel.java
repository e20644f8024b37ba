/*
 * Holds one music ranking entry. Gson fills it from the JSON keys topMusicListId, name and rank,
 * and MusicRankModel$$Parcelable copies it through a Parcel.
 */
package com.kuaishou.android.model.music;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class MusicRankModel implements Serializable {
    public static final long serialVersionUID = -8878977550667477989L;
    @SerializedName("topMusicListId")
    public long mRankId;
    @SerializedName("name")
    public String mRankName;
    @SerializedName("rank")
    public int mRankNum;
}
