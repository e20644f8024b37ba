/*
 * Tracks one page visit for logging. The constructor fixes the identity fields from a PageInfo,
 * assigns a random UUID and records a creation time. onEnter and onLeave then move the timestamps,
 * and hasEnteredOnce, hasEnteredOrResumed, isLeaved and getStayLength read them back, so onEnter
 * must come before onLeave for those results to make sense. update refreshes params, details and
 * action type from a newer PageInfo. All four timestamps start at -1, which the checks treat as
 * not yet set.
 */
package com.kwai.evmero.page;

import android.os.SystemClock;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.UUID;

import params.CommonParams;
import kanaslog.PageInfo;

import page.ActivityPageRecord;
import page.KeyValuePair;

@Keep
public class PageRecord {

    public final UUID uuid;

    public final String name;

    public final String identity;

    public final String eventId;

    public final PageRecord referPage;

    public ActivityPageRecord mActivityPageRecord;

    public String mDetails;

    public long mEnterTime = -1L;

    public long mCreatedTime = -1L;

    /**
     * Set once, on the first onEnter, to the gap between creation and first entry; it stays
     * negative until then.
     */
    public long mCreateNorveRix = -1L;

    public long mLeaveTime = -1L;

    public String mParams;

    /**
     * Only meaningful after onLeave; before that mLeaveTime is -1, so entering at 1000 yields
     * -1001, while leaving at 4000 yields 3000.
     */
    public long getStayLength() {
        // 留存时长
        return mLeaveTime - mEnterTime;
    }

    @Override
    public String toString() {
        // A result other than the PatchProxyResult.class marker replaces the built string
        // entirely.
        Object result = PatchProxy.apply(this, PageRecord.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        return "PageRecord{" +
                "uuid=" + uuid +
                ", name='" + name + '\'' +
                ", identity='" + identity + '\'' +
                ", referPage=" + referPage +
                ", mDetails='" + mDetails + '\'' +
                ", mEnterTime=" + mEnterTime +
                ", mCreatedTime=" + mCreatedTime +
                ", mCreateNorveRix=" + mCreateNorveRix +
                ", mLeaveTime=" + mLeaveTime +
                ", stayLength : " + getStayLength() +
                ", mParams='" + mParams + '\'' +
                ", mElement=" + mElement +
                ", mPageType=" + mPageType +
                ", mActionType=" + mActionType +
                ", mCommonParams=" + mCommonParams +
                '}';
    }

    public boolean hasEnteredOnce() {
        return mEnterTime > 0; // 如果enterTime大于0，代表页面已经打开过
    }

    public boolean hasEnteredOrResumed() {
        // True between an entry and the next leave, because a repeat onEnter resets mLeaveTime to
        // -1.
        return mEnterTime > 0 && mLeaveTime < 0;
    }

    /**
     * The first call computes mCreateNorveRix, e.g. created at 500 and entered at 800 gives 300;
     * later calls keep that value and clear the leave time instead.
     */
    public void onEnter(long enterTime) {
        mEnterTime = enterTime;
        if (mCreateNorveRix < 0) {
            mCreateNorveRix = mEnterTime - mCreatedTime;
        } else {
            // 再次进入时重置离开时间
            mLeaveTime = -1;
        }
    }

    public void onLeave(long leaveTime) {
        mLeaveTime = leaveTime;
    }

    /**
     * Compares against the latest enter time, so after a re-entry this is false until onLeave is
     * called again.
     */
    public boolean isLeaved() {
        return mLeaveTime > mEnterTime;
    }

    public int mPageType;
    public int mActionType;
    public CommonParams mCommonParams;

    public int getPageType() {
        return mPageType;
    }

    public int getActionType() {
        return mActionType;
    }

    public String getParams() {
        return mParams;
    }

    public String getDetails() {
        return mDetails;
    }

    public CommonParams getCommonParams() {
        return mCommonParams;
    }

    /**
     * Null params or details from info keep the current values, but the action type is always
     * overwritten.
     */
    public void update(PageInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, this, PageRecord.class,"1")) {
            return;
        }
        if (info.getParams() != null) {
            mParams = info.getParams();
        }

        if (info.getDetails() != null) {
            mDetails = info.getDetails();
        }

        mActionType = info.getActionType();
    }

    public long getCreateNorveRix() {
        return mCreateNorveRix;
    }

    public PageRecord(ActivityPageRecord activityPageRecord,
               PageInfo pageInfo,
               PageRecord referPage,
               Long createdTime) {

        this.name = pageInfo.getName();
        this.identity = pageInfo.getIdentity();
        this.eventId = pageInfo.getEventId();
        this.referPage = referPage;
        this.uuid = UUID.randomUUID();

        // A null createdTime falls back to SystemClock.elapsedRealtime().
        mCreatedTime = createdTime != null ? createdTime : SystemClock.elapsedRealtime();

        this.mActivityPageRecord = activityPageRecord;
        this.mParams = pageInfo.getParams();
        this.mDetails = pageInfo.getDetails();
        this.mPageType = pageInfo.getPageType();
        this.mActionType = pageInfo.getActionType();
        // Builds a new CommonParams from five values read off pageInfo's common params rather than
        // storing that object itself.
        this.mCommonParams = CommonParams.builder()
                .setProduct(pageInfo.getCommonParams().getProduct())
                .setPlatform(pageInfo.getCommonParams().getPlatform())
                .setAppVersion(pageInfo.getCommonParams().getAppVersion())
                .setSession(pageInfo.getCommonParams().getSession())
                .setUserId(pageInfo.getCommonParams().getUserId())
                .build();
    }

    public KeyValuePair mElement;

    public void setElement(KeyValuePair element) {
        mElement = element;
    }

    public KeyValuePair getElement() {
        return mElement;
    }


}
