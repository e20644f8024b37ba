/*
 * Holds an interest id, content text and a list of option items, carried by Java serialization, by
 * Gson under the annotated keys, and by Parceler.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class InterestAdjustSnackBarInfo implements Serializable {

    public static final long serialVersionUID = -7831240128258688010L;

    @SerializedName("interestId")
    public String mInterestId;

    @SerializedName("content")
    public String mContent;

    @SerializedName("optionItems")
    public List<OptionItem> mOptionItems;

    /**
     * transient keeps this flag out of Java serialization; the Gson and Parcel code never carry it
     * either, so a rebuilt copy starts at false.
     */
    public transient boolean mHasClick;
}
