/*
 * Describes the music wheel's topic name and whether it can expand, mapped by Gson from the JSON
 * keys topicName and expand.
 */
package com.kuaishou.android.model.music;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class MusicWheelInfo implements Serializable {
    public static final long serialVersionUID = 5392954231430878555L;
    @SerializedName("expand")
    public boolean mMusicWheelExtendable;
    @SerializedName("topicName")
    public String mMusicWheelTopicName;
}
