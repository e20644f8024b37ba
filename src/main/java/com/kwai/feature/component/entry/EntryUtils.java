package com.kwai.feature.component.entry;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.velbeno.gifshow.entity.QPhoto;

public final class EntryUtils {
    public static String currentEntryInfo() {
        return EntryRecorder.getCurrentEntry();
    }

    /**
     * The entry tag of the weak template's tag package, else of the strong one's.
     */
    public static String getItemId(PlcEntryStyleInfo info) {
        PlcEntryStyleInfo.StyleInfo styleInfo = info == null ? null : info.mStyleInfo;
        if (styleInfo == null) {
            return null;
        }
        if (styleInfo.mWeakStyleTemplateInfo != null && styleInfo.mWeakStyleTemplateInfo.mTagPackage != null) {
            return styleInfo.mWeakStyleTemplateInfo.mTagPackage.mBizEntryTag;
        }
        if (styleInfo.mStrongStyleTemplateInfo != null && styleInfo.mStrongStyleTemplateInfo.mTagPackage != null) {
            return styleInfo.mStrongStyleTemplateInfo.mTagPackage.mBizEntryTag;
        }
        return null;
    }

    public static String getLiveStreamId(QPhoto photo) {
        return photo != null && photo.isLiveStream() ? photo.getPhotoId() : null;
    }
}
