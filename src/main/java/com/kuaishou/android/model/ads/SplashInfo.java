package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashInfo implements Serializable {

    public static final long serialVersionUID = 1L;

    public static class AnimationInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("hideAlphaAnimation")
        public boolean mHideAlphaAnimation;
    }

    public static class AxisDirection implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("rotateDegree")
        public int mRotateDegree;

        @SerializedName("direction")
        public int mRotateDirection;
    }

    public static class BubbleInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("title")
        public String mTitle;
    }
}
