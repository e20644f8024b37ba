package com.kuaishou.android.model.mix;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/**
 * A cash tag of a comment: its text, colors, padding in dp and optional prefix and suffix icons.
 */
public class DalneVel implements Serializable {

    public static class Icon implements Serializable {
        public CDNUrl[] mCdnUrls;
        public CDNUrl mUrl;
        public float mAspectRatio;
        public float mTxtHeightRatio;
    }

    public String mShowText;
    public String mTextColor;
    public String mBackground;
    public float mPaddingLeft;
    public float mPaddingRight;
    public Icon mPrefix;
    public Icon mSuffix;
    public String mLink;
    public int mType;
    public String mId;
    public java.util.Map<String, String> tack;
}
