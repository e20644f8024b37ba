package emotionpanel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Settings of the emotion panel inside the float editor, filled in from a Builder.
 */
public final class EmotionPanelConfig {
    public int mEmotionsShowMask;
    public boolean mShowRecordIndex;
    public int mInitTabIndex;
    public boolean mShowRecentlyUsedEmoji;
    public boolean mShowRecentlyUsedEmojiLine;
    public boolean mShowDice;
    public boolean mShowAdd;
    public int mMaxEditorSize;
    public boolean mEnableGIFSearch;
    public boolean mEnableGIFSearchTAB;
    public int mGIFSearchKeywordLimit;
    public int mGIFSearchBizType;
    public boolean mEnableForceDarkStyle;
    public boolean mEnableForceLightStyle;
    public boolean mShowEmojiPageDel;
    public boolean mShowPackageBarClose;
    public String mForceTopEmotionPackageId;
    public String mInitEmotionPackageId;

    public EmotionPanelConfig(DefaultConstructorMarker marker) {
    }

    public int getEmotionsShowMask() {
        return mEmotionsShowMask;
    }

    public boolean isEnableGIFSearchTAB() {
        return mEnableGIFSearchTAB;
    }

    public boolean isEnableForceDarkStyle() {
        return mEnableForceDarkStyle;
    }

    public boolean isEnableForceLightStyle() {
        return mEnableForceLightStyle;
    }

    public String getForceTopEmotionPackageId() {
        return mForceTopEmotionPackageId;
    }

    public static final class Builder {
        public int emotionsShowMask;
        public boolean showRecordIndex;
        public int initTabIndex;
        public boolean showRecentlyUsedEmoji;
        public boolean showRecentlyUsedEmojiLine;
        public boolean showDice;
        public boolean showAdd;
        public int maxEditorSize;
        public boolean enableGifSearch;
        public boolean enableGifSearchTab;
        public int gifSearchKeywordLimit;
        public int gifSearchBizType;
        public boolean enableForceDarkStyle;
        public boolean enableForceLightStyle;
        public boolean showEmojiPageDel;
        public boolean showPackageBarClose;
        public String forceTopEmotionPackageId;
        public String initEmotionPackageId;
    }
}
