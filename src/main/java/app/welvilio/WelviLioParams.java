/*
 * Carries the parameters for opening a WelviLio page or dialog as a Serializable bean filled
 * through chained setters, most of which return this. The activity, callback and mIsLight fields
 * are transient, so after serialization they come back as null or 0. The constructor sets defaults
 * that the other fields lack. Static helpers work out a half-screen dialog height in pixels from
 * the source type, a tall flag and the screen height.
 */
package app.welvilio;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import app.base2.DimensionUtils;
import appcontext.AppContextHolder;
import util.text2.StringUtils;
import util.ViewUtils;

import java.io.Serializable;

public class WelviLioParams implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = -3018609067031443456L;
    public transient GifshowActivity activity;
    public String mAnchorUsername;
    public User mAuthorUser;
    public QComment mComment;
    public String mComponentName;
    public String mCreateStatus;
    public int mDrawChanceId;
    public String mExpTag;
    public transient WelviLioCallback welviLioCallback;
    public String mWelviLioName;
    public boolean isFansGroupsV2;
    public boolean isHalf;
    public int mHalfRnFragmentHeight;

    /**
     * Starts as the empty string from the constructor, so getInterStid has a value before any
     * setter runs.
     */
    @NonNull
    public String mInterStid;
    /**
     * Set to 0 in the constructor; no method in this class reads or writes it afterwards.
     */
    public transient int mIsLight;
    /**
     * Written by both setIsWelviLioPageV2 and setWelviLioPageV2, which have the same effect.
     */
    public boolean mIsWelviLioPageV2;
    public boolean mIsFromSpringTask;
    public boolean mIsOriginWelviLio;
    public String mLiveStreamId;
    public String mLuckyBagDetailPageEntrySource;
    public String mMedalType;
    public QPhoto mPhoto;
    public int mPrivilegeId;
    public String mSFLiveTaskParams;
    public boolean mHasJoinedWelviLio;
    public WelviLioSourceType mSource;
    /**
     * Wall-clock milliseconds set by startRecordTime; 0 until that is called.
     */
    public long mStartTime;
    public int mTabStatus;
    public int mWatchTimeSecond;
    public String shareId;
    public String shareUserID;

    /**
     * A positive heightPx is used as given. Zero or negative falls back to the computed height for
     * the source.
     */
    public static int getHalfDialogHeight(int heightPx, WelviLioSourceType welviLioSourceType, boolean tall) {
        // Only this overload checks isSupport before asking for a patch; the other methods call
        // the patch helper directly.
        if (PatchProxy.isSupport(WelviLioParams.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(heightPx, welviLioSourceType, tall, null, WelviLioParams.class, "4");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Number) applyThreeRefs).intValue();
            }
        }
        // Delegates to the two-argument overload, not to itself. For example 800 returns 800,
        // while 0 or -1 falls back to the screen-based height.
        return heightPx <= 0 ? getHalfDialogHeight(welviLioSourceType, tall) : heightPx;
    }

    public void startRecordTime() {
        if (PatchProxy.applyVoid(this, WelviLioParams.class, "2")) {
            return;
        }
        // Records wall-clock milliseconds and overwrites any earlier start if called again.
        this.mStartTime = System.currentTimeMillis();
    }

    public WelviLioParams() {
        // If a patch handles construction, none of the defaults below are set, which leaves
        // isFansGroupsV2 false and mInterStid null.
        if (PatchProxy.applyVoid(this, WelviLioParams.class, "1")) {
            return;
        }
        // isFansGroupsV2 defaults to true, so callers must call setFansGroupsV2(false) explicitly
        // to turn it off.
        this.isFansGroupsV2 = true;
        this.mIsLight = 0;
        this.mInterStid = "";
    }

    public static int getHalfDialogHeight(WelviLioSourceType welviLioSourceType, boolean tall) {
        double ratio;
        // A patch result, if any, is taken as a Number and truncated to int.
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(WelviLioParams.class, "3", null, welviLioSourceType, tall);
        if (applyObjectBoolean != PatchProxyResult.class) {
            return ((Number) applyObjectBoolean).intValue();
        }
        // REWARD_GIFT ignores the tall flag and always uses 582dp, converted to pixels for the
        // current display density.
        if (welviLioSourceType == WelviLioSourceType.REWARD_GIFT) {
            return DimensionUtils.dip2px(582.0F);
        } else {
            // Other sources, including a null one since the check above compares references, take
            // a fraction of the screen height: 0.7 when tall, else 0.618. On a 2000px screen that
            // gives 1400 or 1236 pixels, and the cast drops any fraction.
            if (tall) {
                ratio = 0.7d;
            } else {
                ratio = 0.618d;
            }
            return (int) (ViewUtils.getScreenHeight(AppContextHolder.getContext()) * ratio);
        }
    }

    public GifshowActivity getActivity() {
        return this.activity;
    }

    @NonNull
    public String getAnchorUsername() {
        Object apply = PatchProxy.apply(this, WelviLioParams.class, "7");
        // Returns the empty string instead of null when no anchor username is set, unless a patch
        // supplies the value.
        return apply != PatchProxyResult.class ? (String) apply : StringUtils.nullToEmpty(this.mAnchorUsername);
    }

    public User getAuthorUser() {
        return this.mAuthorUser;
    }

    public QComment getComment() {
        return this.mComment;
    }

    @NonNull
    public String getComponentName() {
        Object apply = PatchProxy.apply(this, WelviLioParams.class, "5");
        // Same fallback as getAnchorUsername: a null component name comes back as the empty
        // string.
        return apply != PatchProxyResult.class ? (String) apply : StringUtils.nullToEmpty(this.mComponentName);
    }

    public String getCreateStatus() {
        return this.mCreateStatus;
    }

    public int getDrawChanceId() {
        return this.mDrawChanceId;
    }

    public String getExpTag() {
        return this.mExpTag;
    }

    public WelviLioCallback getWelviLioCallback() {
        return this.welviLioCallback;
    }

    public String getWelviLioName() {
        return this.mWelviLioName;
    }

    public int getHalfRnFragmentHeight() {
        return this.mHalfRnFragmentHeight;
    }

    @NonNull
    public String getInterStid() {
        // Has no patch hook and no null-to-empty fallback, unlike the other NonNull getters. It
        // relies on the constructor default and on callers of setInterStid.
        return this.mInterStid;
    }

    public String getLiveStreamId() {
        return this.mLiveStreamId;
    }

    @NonNull
    public String getLuckyBagDetailPageEntrySource() {
        Object apply = PatchProxy.apply(this, WelviLioParams.class, "6");
        // A null entry source comes back as the empty string, unless a patch supplies the value.
        return apply != PatchProxyResult.class ? (String) apply : StringUtils.nullToEmpty(this.mLuckyBagDetailPageEntrySource);
    }

    public String getMedalType() {
        return this.mMedalType;
    }

    public QPhoto getPhoto() {
        return this.mPhoto;
    }

    public int getPrivilegeId() {
        return this.mPrivilegeId;
    }

    public String getSFLiveTaskParams() {
        return this.mSFLiveTaskParams;
    }

    public String getShareId() {
        return this.shareId;
    }

    public String getShareUserID() {
        return this.shareUserID;
    }

    public WelviLioSourceType getSource() {
        return this.mSource;
    }

    public long getStartTime() {
        return this.mStartTime;
    }

    public int getTabStatus() {
        return this.mTabStatus;
    }

    public int getWatchTimeSecond() {
        return this.mWatchTimeSecond;
    }

    public boolean isWelviLioPageV2() {
        return this.mIsWelviLioPageV2;
    }

    public boolean isFansGroupsV2() {
        return this.isFansGroupsV2;
    }

    public boolean isFromSpringTask() {
        return this.mIsFromSpringTask;
    }

    public boolean isHalf() {
        return this.isHalf;
    }

    public boolean isHasJoinedWelviLio() {
        return this.mHasJoinedWelviLio;
    }

    public WelviLioParams setActivity(GifshowActivity gifshowActivity) {
        this.activity = gifshowActivity;
        return this;
    }

    public WelviLioParams setAnchorUsername(String anchorUsername) {
        this.mAnchorUsername = anchorUsername;
        return this;
    }

    public WelviLioParams setAuthorUser(User user) {
        this.mAuthorUser = user;
        return this;
    }

    public WelviLioParams setComment(QComment qComment) {
        this.mComment = qComment;
        return this;
    }

    public WelviLioParams setComponentName(String componentName) {
        this.mComponentName = componentName;
        return this;
    }

    public WelviLioParams setCreateStatus(String createStatus) {
        this.mCreateStatus = createStatus;
        return this;
    }

    public WelviLioParams setDrawChanceId(int drawChanceId) {
        this.mDrawChanceId = drawChanceId;
        return this;
    }

    public WelviLioParams setExpTag(String expTag) {
        this.mExpTag = expTag;
        return this;
    }

    public WelviLioParams setWelviLioCallback(WelviLioCallback welviLioCallback) {
        this.welviLioCallback = welviLioCallback;
        return this;
    }

    public WelviLioParams setWelviLioName(String welviLioName) {
        this.mWelviLioName = welviLioName;
        return this;
    }

    /**
     * Overrides the constructor default of true.
     */
    public WelviLioParams setFansGroupsV2(boolean fansGroupsV2) {
        this.isFansGroupsV2 = fansGroupsV2;
        return this;
    }

    public WelviLioParams setFromSpringTask(boolean fromSpringTask) {
        this.mIsFromSpringTask = fromSpringTask;
        return this;
    }

    public WelviLioParams setHalf(boolean half) {
        this.isHalf = half;
        return this;
    }

    public WelviLioParams setHalfRnFragmentHeight(int halfRnFragmentHeight) {
        this.mHalfRnFragmentHeight = halfRnFragmentHeight;
        return this;
    }

    public WelviLioParams setHasJoinedWelviLio(boolean hasJoinedWelviLio) {
        this.mHasJoinedWelviLio = hasJoinedWelviLio;
        return this;
    }

    /**
     * Callers must pass a non-null value, because the argument is stored unchecked and
     * getInterStid returns it as is.
     */
    public WelviLioParams setInterStid(@NonNull String interStid) {
        this.mInterStid = interStid;
        return this;
    }

    /**
     * Same effect as setWelviLioPageV2 below; both write mIsWelviLioPageV2.
     */
    public WelviLioParams setIsWelviLioPageV2(boolean welviLioPageV2) {
        this.mIsWelviLioPageV2 = welviLioPageV2;
        return this;
    }

    public WelviLioParams setLiveStreamId(String liveStreamId) {
        this.mLiveStreamId = liveStreamId;
        return this;
    }

    public WelviLioParams setLuckyBagDetailPageEntrySource(String luckyBagDetailPageEntrySource) {
        this.mLuckyBagDetailPageEntrySource = luckyBagDetailPageEntrySource;
        return this;
    }

    public WelviLioParams setMedalType(String medalType) {
        this.mMedalType = medalType;
        return this;
    }

    public WelviLioParams setPhoto(QPhoto qPhoto) {
        this.mPhoto = qPhoto;
        return this;
    }

    public WelviLioParams setPrivilegeId(int privilegeId) {
        this.mPrivilegeId = privilegeId;
        return this;
    }

    public WelviLioParams setSFLiveTaskParams(String sfLiveTaskParams) {
        this.mSFLiveTaskParams = sfLiveTaskParams;
        return this;
    }

    /**
     * Unlike most setters here, this returns void, so it cannot be chained.
     */
    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * Also returns void, so it must be called as a separate statement, outside a setter chain.
     */
    public void setShareUserID(String shareUserID) {
        this.shareUserID = shareUserID;
    }

    public WelviLioParams setSource(WelviLioSourceType welviLioSourceType) {
        this.mSource = welviLioSourceType;
        return this;
    }

    public WelviLioParams setWelviLioPageV2(boolean welviLioPageV2) {
        this.mIsWelviLioPageV2 = welviLioPageV2;
        return this;
    }

    public WelviLioParams setTabStatus(int tabStatus) {
        this.mTabStatus = tabStatus;
        return this;
    }

    public WelviLioParams setWatchTimeSecond(int watchTimeSecond) {
        this.mWatchTimeSecond = watchTimeSecond;
        return this;
    }
}
