/*
 * Data holders for a video: a layout with two int settings, an interactive part holding a list of
 * touch stages with start and end ints, and a nested video info. Gson maps each field from the
 * JSON key in its @SerializedName. @Parcel lets Parceler wrap each class for parceling, and
 * Serializable with a fixed serialVersionUID keeps Java serialization stable.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MagicVideoInfo implements Serializable {

    public static final long serialVersionUID = -7930172684323597L;

    @SerializedName("layout")
    public VideoLayout mLayout;

    @SerializedName("interactive")
    public VideoInteractive mInteractive;

    @SerializedName("video")
    public PhotoAdvertisement.PopShowVideoInfo mVideo;

    @Parcel
    public static class VideoLayout implements Serializable {
        public static final long serialVersionUID = -912730688823471L;

        @SerializedName("viewHierarchy")
        public int mViewHierarchy;

        @SerializedName("sizeAdapterType")
        public int mSizeAdapterType;
    }

    @Parcel
    public static class VideoInteractive implements Serializable {
        public static final long serialVersionUID = 2305831176039910479L;

        @SerializedName("touchStages")
        public List<VideoTouchStage> mTouchStages;
    }

    @Parcel
    public static class VideoTouchStage implements Serializable {
        public static final long serialVersionUID = 3966943335548330666L;

        @SerializedName("start")
        public int mStart;

        @SerializedName("end")
        public int mEnd;
    }
}
