package com.kuaishou.android.live.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The live part of a live stream feed: how it shows and plays in the list.
 */
public class LiveStreamModel implements Serializable {
    public boolean mIsMusicFeed;
    public int mLivePrivateType;
    public float mAutoPlayWeight;
    public boolean mDisableLivePreview;
    public String mAudienceCount;
    public boolean mIsPaidShow;
    public int mAdminAuthorDutyType;
    public int mCountType;
    public boolean mEnableBradeRa;
    public String mCoverTagType;
    public boolean mIsVideoText;
    public String mKsOrderId;
    // 0 while the stream is live as listed; any other value hides it from the slide.
    public int mLiveStatus;
    public List<LiveCoverWidgetModel> mCoverWidgets = new ArrayList<>();

    public LiveCoverWidgetModel getLiveCoverWidgetModel(int position) {
        for (LiveCoverWidgetModel widget : mCoverWidgets) {
            if (widget.mPosition == position) {
                return widget;
            }
        }
        return null;
    }
}
