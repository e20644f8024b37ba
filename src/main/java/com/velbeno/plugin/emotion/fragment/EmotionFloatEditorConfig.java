/*
 * Describes how the floating emotion editor behaves and looks, and carries a nested
 * EmotionPanelConfig for its emotion panel. Instances come from EmotionFloatEditorConfigBuilder.
 * The builder's constructor sets defaults, and callers change values through chained setters or
 * the public fields. build() then copies editor-level values into this class and panel-level
 * values into a new EmotionPanelConfig. The getters only read the fields that build() fills.
 */
package com.velbeno.plugin.emotion.fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import emotionpanel.EmotionPanelConfig;

import java.io.Serializable;

public class EmotionFloatEditorConfig implements Serializable {
    /**
     * Built by build() from the builder's panel-related fields. It stays null for an instance not
     * made by build().
     */
    public EmotionPanelConfig mEmotionPanelConfig;
    public boolean mEnableAssociative;
    public boolean mEnableAtDelete;
    public boolean mEnableAtFloatPanel;
    public boolean mEnableClickPreview;
    public boolean mEnableEmojiQuickSend;
    public boolean mEnableEmojiQuickSendWidth;
    public boolean mEnableFinishShowWithSpace;
    /**
     * Filled from the builder's forceTopEmotionPackageId, not from a builder field with a matching
     * name.
     */
    public boolean mEnableUpdateEditorPaddingOfNoAt;
    public boolean mForceLandscape;
    public int mStyle;

    /**
     * A mutable builder. Each build() call creates a new config and a new EmotionPanelConfig, so
     * one builder can produce several configs.
     */
    public static class EmotionFloatEditorConfigBuilder {
        public boolean enableAssociative;
        public boolean enableAtDelete;
        public boolean enableAtFloatPanel;
        public boolean enableClickPreview;
        public boolean enableEmojiQuickSend;
        public boolean enableEmojiQuickSendWidth;
        public boolean enableFinishShowWithSpace;
        public boolean enableForceLightStyle;
        public boolean enableGifSearch;
        public int emotionsShowMask;
        /**
         * forceDarkStyle and style 2 both turn on the panel's dark style; see build().
         */
        public boolean forceDarkStyle;
        public boolean forceLandscape;
        public int initTabIndex;
        public int maxEditorSize;
        public boolean showDice;
        public boolean showRecentlyUsedEmoji;
        public boolean showRecordIndex;
        public int style;
        public boolean forceTopEmotionPackageId;

        public EmotionFloatEditorConfigBuilder() {
            // If the PatchProxy hook returns true, none of these defaults are applied and every
            // field keeps its Java default, such as 0 for style and maxEditorSize.
            if (!PatchProxy.applyVoid(this, EmotionFloatEditorConfigBuilder.class, "1")) {
                this.style = 3;
                this.enableAssociative = false;
                this.emotionsShowMask = 1;
                this.showRecordIndex = true;
                this.initTabIndex = 0;
                this.showRecentlyUsedEmoji = true;
                this.showDice = true;
                // The default editor size limit is the largest int.
                this.maxEditorSize = Integer.MAX_VALUE;
                this.enableGifSearch = false;
                this.enableClickPreview = false;
                this.enableEmojiQuickSend = true;
                this.enableEmojiQuickSendWidth = true;
                this.enableAtDelete = true;
                this.enableAtFloatPanel = false;
                this.forceDarkStyle = false;
                this.enableForceLightStyle = false;
                this.forceTopEmotionPackageId = true;
                this.enableFinishShowWithSpace = false;
                this.forceLandscape = false;
            }
        }

        public EmotionFloatEditorConfig build() {
            Object apply = PatchProxy.apply(this, EmotionFloatEditorConfigBuilder.class, "2");
            if (apply != PatchProxyResult.class) {
                return (EmotionFloatEditorConfig) apply;
            }
            EmotionFloatEditorConfig emotionFloatEditorConfig = new EmotionFloatEditorConfig();
            emotionFloatEditorConfig.mStyle = this.style;
            emotionFloatEditorConfig.mEnableAssociative = this.enableAssociative;
            emotionFloatEditorConfig.mEnableClickPreview = this.enableClickPreview;
            emotionFloatEditorConfig.mEnableEmojiQuickSend = this.enableEmojiQuickSend;
            emotionFloatEditorConfig.mEnableEmojiQuickSendWidth = this.enableEmojiQuickSendWidth;
            emotionFloatEditorConfig.mEnableAtFloatPanel = this.enableAtFloatPanel;
            // forceTopEmotionPackageId, which defaults to true, ends up in
            // mEnableUpdateEditorPaddingOfNoAt. The panel's own mForceTopEmotionPackageId comes
            // from the panel builder instead.
            emotionFloatEditorConfig.mEnableUpdateEditorPaddingOfNoAt = this.forceTopEmotionPackageId;
            emotionFloatEditorConfig.mEnableAtDelete = this.enableAtDelete;
            emotionFloatEditorConfig.mEnableFinishShowWithSpace = this.enableFinishShowWithSpace;
            emotionFloatEditorConfig.mForceLandscape = this.forceLandscape;
            // Panel-level values are first copied into an EmotionPanelConfig.Builder, and the
            // panel config is then assembled from that builder.
            EmotionPanelConfig.Builder builder = new EmotionPanelConfig.Builder();
            builder.emotionsShowMask = this.emotionsShowMask;
            builder.showRecordIndex = this.showRecordIndex;
            builder.initTabIndex = this.initTabIndex;
            builder.showRecentlyUsedEmoji = this.showRecentlyUsedEmoji;
            builder.showDice = this.showDice;
            builder.maxEditorSize = this.maxEditorSize;
            builder.enableGifSearch = this.enableGifSearch;
            // Dark style is forced when style is 2 or forceDarkStyle is true. Example: the
            // defaults are style 3 and false, giving false; setStyle(2) gives true without
            // changing forceDarkStyle.
            builder.enableForceDarkStyle = this.style == 2 || this.forceDarkStyle;
            builder.enableForceLightStyle = this.enableForceLightStyle;
            // A second PatchProxy hook may supply the panel config directly; otherwise it is
            // assembled field by field below.
            Object builtPanelConfig = PatchProxy.apply(builder, EmotionPanelConfig.Builder.class, "2");
            EmotionPanelConfig emotionPanelConfig;
            if (builtPanelConfig != PatchProxyResult.class) {
                emotionPanelConfig = (EmotionPanelConfig) builtPanelConfig;
            } else {
                // Builder fields that this class never sets, such as showAdd or gifSearchBizType,
                // pass through with the values a new EmotionPanelConfig.Builder starts with.
                emotionPanelConfig = new EmotionPanelConfig(null);
                emotionPanelConfig.mEmotionsShowMask = builder.emotionsShowMask;
                emotionPanelConfig.mShowRecordIndex = builder.showRecordIndex;
                emotionPanelConfig.mInitTabIndex = builder.initTabIndex;
                emotionPanelConfig.mShowRecentlyUsedEmoji = builder.showRecentlyUsedEmoji;
                emotionPanelConfig.mShowRecentlyUsedEmojiLine = builder.showRecentlyUsedEmojiLine;
                emotionPanelConfig.mShowDice = builder.showDice;
                emotionPanelConfig.mShowAdd = builder.showAdd;
                emotionPanelConfig.mMaxEditorSize = builder.maxEditorSize;
                emotionPanelConfig.mEnableGIFSearch = builder.enableGifSearch;
                emotionPanelConfig.mEnableGIFSearchTAB = builder.enableGifSearchTab;
                emotionPanelConfig.mGIFSearchKeywordLimit = builder.gifSearchKeywordLimit;
                emotionPanelConfig.mGIFSearchBizType = builder.gifSearchBizType;
                emotionPanelConfig.mEnableForceDarkStyle = builder.enableForceDarkStyle;
                emotionPanelConfig.mEnableForceLightStyle = builder.enableForceLightStyle;
                emotionPanelConfig.mShowEmojiPageDel = builder.showEmojiPageDel;
                emotionPanelConfig.mShowPackageBarClose = builder.showPackageBarClose;
                emotionPanelConfig.mForceTopEmotionPackageId = builder.forceTopEmotionPackageId;
                emotionPanelConfig.mInitEmotionPackageId = builder.initEmotionPackageId;
            }
            emotionFloatEditorConfig.mEmotionPanelConfig = emotionPanelConfig;
            return emotionFloatEditorConfig;
        }

        /**
         * Each setter returns the builder, so calls can be chained before build().
         */
        public EmotionFloatEditorConfigBuilder setEmotionsShowMask(int emotionsShowMask) {
            this.emotionsShowMask = emotionsShowMask;
            return this;
        }

        public EmotionFloatEditorConfigBuilder setEnableAtFloatPanel(boolean enableAtFloatPanel) {
            this.enableAtFloatPanel = enableAtFloatPanel;
            return this;
        }

        public EmotionFloatEditorConfigBuilder setEnableFinishShowWithSpace(boolean enableFinishShowWithSpace) {
            this.enableFinishShowWithSpace = enableFinishShowWithSpace;
            return this;
        }

        public EmotionFloatEditorConfigBuilder setEnableForceLightStyle(boolean enableForceLightStyle) {
            this.enableForceLightStyle = enableForceLightStyle;
            return this;
        }

        public EmotionFloatEditorConfigBuilder setShowRecentlyUsedEmoji(boolean showRecentlyUsedEmoji) {
            this.showRecentlyUsedEmoji = showRecentlyUsedEmoji;
            return this;
        }

        public EmotionFloatEditorConfigBuilder setStyle(int style) {
            this.style = style;
            return this;
        }
    }

    public EmotionPanelConfig getEmotionPanelConfig() {
        return this.mEmotionPanelConfig;
    }

    public int getStyle() {
        return this.mStyle;
    }

    public boolean isEnableAssociative() {
        return this.mEnableAssociative;
    }

    public boolean isEnableAtDelete() {
        return this.mEnableAtDelete;
    }

    public boolean isEnableAtFloatPanel() {
        return this.mEnableAtFloatPanel;
    }

    public boolean isEnableClickPreview() {
        return this.mEnableClickPreview;
    }

    public boolean isEnableEmojiQuickSend() {
        return this.mEnableEmojiQuickSend;
    }

    public boolean isEnableEmojiQuickSendWidth() {
        return this.mEnableEmojiQuickSendWidth;
    }

    public boolean isEnableFinishShowWithSpace() {
        return this.mEnableFinishShowWithSpace;
    }

    /**
     * Holds the builder's forceTopEmotionPackageId value, as copied in build().
     */
    public boolean isEnableUpdateEditorPaddingOfNoAt() {
        return this.mEnableUpdateEditorPaddingOfNoAt;
    }

    public boolean isForceLandscape() {
        return this.mForceLandscape;
    }
}
