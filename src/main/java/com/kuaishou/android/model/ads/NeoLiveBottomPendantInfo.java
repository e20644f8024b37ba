/*
 * Data holder that Gson fills from JSON using the @SerializedName keys: a list of labels, each
 * with a msg and a tip string, plus action bar and title strings. @Parcel lets Parceler wrap it,
 * and Serializable allows Java serialization.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class NeoLiveBottomPendantInfo implements Serializable {

    public static final long serialVersionUID = -3767426130142519336L;

    @SerializedName("labels")
    public List<Label> mLabels;

    @SerializedName("actionBar")
    public String mActionBar;

    @SerializedName("title")
    public String mTitle;

    @Parcel
    public static class Label implements Serializable {
        public static final long serialVersionUID = 4701109740951868822L;

        @SerializedName("msg")
        public String mMsg;

        @SerializedName("tip")
        public String mTip;
    }

}
