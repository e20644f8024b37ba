/*
 * Model holding one challenge id string, carried by Java serialization, by Gson under the key
 * challengeId, and by Parceler.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class InteractStickerInfo implements Serializable {
    public static final long serialVersionUID = -3058580895838885275L;

    @SerializedName("challengeId")
    public String challengeId;
}
