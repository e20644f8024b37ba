package com.kuaishou.android.model.ads;

import ag.c_2;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

/**
 * Carried both as Serializable and through MagicVideoInfo$$Parcelable, which writes layout,
 * interactive and video in that order.
 */
@Parcel
public class MagicVideoInfo implements Serializable {

    public static final long serialVersionUID = -7930172684323597L;

    @c_2("layout")
    public VideoLayout mLayout;

    @c_2("interactive")
    public VideoInteractive mInteractive;

    @c_2("video")
    public PhotoAdvertisement.PopShowVideoInfo mVideo;

    @Parcel
    public static class VideoLayout implements Serializable {
        public static final long serialVersionUID = -912730688823471L;

        @c_2("viewHierarchy")
        public int mViewHierarchy;

        @c_2("sizeAdapterType")
        public int mSizeAdapterType;
    }

    @Parcel
    public static class VideoInteractive implements Serializable {
        public static final long serialVersionUID = 2305831176039910479L;

        @c_2("touchStages")
        public List<VideoTouchStage> mTouchStages;
    }

    @Parcel
    public static class VideoTouchStage implements Serializable {
        public static final long serialVersionUID = 3966943335548330666L;

        @c_2("start")
        public int mStart;

        @c_2("end")
        public int mEnd;
    }
}
