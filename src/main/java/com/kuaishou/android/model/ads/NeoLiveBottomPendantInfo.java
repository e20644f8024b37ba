package com.kuaishou.android.model.ads;

import ag.c_2;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

/**
 * The parcel form writes labels, action bar, then title. A null label list stays null rather than
 * becoming empty.
 */
@Parcel
public class NeoLiveBottomPendantInfo implements Serializable {

    public static final long serialVersionUID = -3767426130142519336L;

    @c_2("labels")
    public List<Label> mLabels;

    @c_2("actionBar")
    public String mActionBar;

    @c_2("title")
    public String mTitle;

    @Parcel
    public static class Label implements Serializable {
        public static final long serialVersionUID = 4701109740951868822L;

        @c_2("msg")
        public String mMsg;

        @c_2("tip")
        public String mTip;
    }

}
