package com.kuaishou.android.live.model;

import java.io.Serializable;

/**
 * A widget drawn on a live cover at one position: its icon and its texts.
 */
public class LiveCoverWidgetModel implements Serializable {
    public int mPosition;
    public int mLiveIconType;
    public TextInfo mTextInfo;
    public ReasonTextInfo mReasonTextInfo;

    public static class TextInfo implements Serializable {
        public int mTextType;
        public String mExtraParam;
    }

    public static class ReasonTextInfo implements Serializable {
        public int mTextType;
        public String mExtraParam;
    }
}
