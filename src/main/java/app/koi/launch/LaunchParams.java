/*
 * Holds launch arguments as public string and number fields, each mapped to a JSON key through
 * Gson's @SerializedName and kept Java-serializable. The constructor seeds most string fields with
 * "" and takes author, source and join status; everything else is filled through setters or
 * deserialization. Several methods first consult a PatchProxy hook and either return its value or
 * stop early when it handles the call.
 */
package app.koi.launch;

import com.kwai.component.welvilio.WelviLioHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import util.text2.StringUtils;

public class LaunchParams implements Serializable {
  /**
   * Fixes the Java serialization version; changing it makes previously serialized instances fail
   * to deserialize with InvalidClassException.
   */
  public static final long serialVersionUID = -6416113444035196574L;

  // 作者id
  @SerializedName("userID")
  public String mAuthorId;

  // 入口来源
  @SerializedName("source")
  public String mSource;

  // 是否加入
  @SerializedName("isMember")
  public String mJoinedStatus;

  // 发起用户id
  @SerializedName("commenterId")
  public String mCommenterId;

  // commentid
  @SerializedName("commentid")
  public String mCommentId;

  @SerializedName("liveStreamId")
  public String mLiveStreamId;

  @SerializedName("photo_id")
  public String mPhotoId;

  // 分享id
  @SerializedName("shareId")
  public String mShareId;

  // 分享来源id
  @SerializedName("shareUserId")
  public String mShareUserId;

  @SerializedName("welviLioStatus")
  public String mWelviLioStatus;

  // 用户是否跟随
  @SerializedName("following")
  public String mFollowing;

  @SerializedName("jumpProfileType")
  public String mJumpProfileType;

  /**
   * Stored as an int despite the is-prefixed JSON key, and read back through the int-returning
   * isFullScreen().
   */
  @SerializedName("isFullScreen")
  public int mIsFullScreen;

  // 实验信息
  @SerializedName("expTag")
  public String mExpTag;

  @SerializedName("watchSecond")
  public int mWatchTimeSecond;

  @SerializedName("drawChanceId")
  public int mDrawChanceId;

  @SerializedName("privilegeId")
  public int mPrivilegeId;

  @SerializedName("tabStatus")
  public int mTabStatus;

  /**
   * The JSON key isSuperWelviLio maps to this field named for page V2, so the Java and JSON names
   * differ.
   */
  @SerializedName("isSuperWelviLio")
  public boolean mIsWelviLioPageV2;

  @SerializedName("headerUrl")
  public String mHeaderUrl;

  @SerializedName("anchorUsername")
  public String mAnchorUsername;

  @SerializedName("height")
  public double mHeight;

  @SerializedName("interStid")
  public String mInterStid;

  // 幸运福袋详情页入口来源
  @SerializedName("luckyBagDetailPageEntrySource")
  public String mLuckyBagDetailPageEntrySource;

  public LaunchParams(String authorId, String source, String joinedStatus) {
    // If hook "2" handles construction, every field keeps its Java default (null, 0 or false), not
    // the "" values below.
    if (PatchProxy.applyVoidThreeRefs(authorId, source, joinedStatus, this, LaunchParams.class, "2")) {
      return;
    }
    // "0" is overwritten by joinedStatus below, so a null argument still leaves the field null.
    this.mJoinedStatus = "0";
    // Only these string fields get "" here; mFollowing, mHeaderUrl, mAnchorUsername and
    // mLuckyBagDetailPageEntrySource start null, and these defaults apply only to objects built
    // through this constructor.
    mCommenterId = "";
    mCommentId = "";
    mLiveStreamId = "";
    mPhotoId = "";
    mShareId = "";
    mShareUserId = "";
    mWelviLioStatus = "";
    mJumpProfileType = "";
    mExpTag = "";
    mInterStid = "";
    this.mAuthorId = authorId;
    this.mSource = source;
    this.mJoinedStatus = joinedStatus;
  }

  public String getAnchorUsername() {
    return mAnchorUsername;
  }

  public String getAuthorId() {
    return mAuthorId;
  }

  public String getCommentId() {
    return mCommentId;
  }

  public String getCommenterId() {
    return mCommenterId;
  }

  public String getExpTag() {
    return mExpTag;
  }

  public String getWelviLioStatus() {
    return mWelviLioStatus;
  }

  @NonNull
  public String getHeaderUrl() {
    // A hook value is returned as is; otherwise mHeaderUrl passes through StringUtils.nullToEmpty
    // to match the @NonNull return.
    Object apply = PatchProxy.apply(this, LaunchParams.class, "3");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    return StringUtils.nullToEmpty(mHeaderUrl);
  }

  public double getHeight() {
    return mHeight;
  }

  public String getJumpProfileType() {
    return mJumpProfileType;
  }

  public String getLiveStreamId() {
    return mLiveStreamId;
  }

  public String getPhotoId() {
    return mPhotoId;
  }

  public String getShareId() {
    return mShareId;
  }

  public String getShareUserId() {
    return mShareUserId;
  }

  public String getSource() {
    return mSource;
  }

  public int getTabStatus() {
    return mTabStatus;
  }

  public boolean isWelviLioPageV2() {
    return mIsWelviLioPageV2;
  }

  /**
   * Returns the int flag as stored, not a boolean.
   */
  public int isFullScreen() {
    return mIsFullScreen;
  }

  @Override
  @NonNull
  public String toString() {
    Object apply = PatchProxy.apply(this, LaunchParams.class, "1");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }

    // Lists fifteen fields under the label KoiDetailLaunchParams, printing mJoinedStatus as
    // isMember; share user, follow flag, header URL, height and the remaining fields are left out.
    return "KoiDetailLaunchParams{" +
        "mAuthorId='" + mAuthorId + '\'' +
        ", mSource=" + mSource +
        ", isMember=" + mJoinedStatus +
        ", mCommenterId='" + mCommenterId + '\'' +
        ", mCommentId='" + mCommentId + '\'' +
        ", mLiveStreamId='" + mLiveStreamId + '\'' +
        ", mPhotoId='" + mPhotoId + '\'' +
        ", mShareId='" + mShareId + '\'' +
        ", mWelviLioStatus='" + mWelviLioStatus + '\'' +
        ", mJumpProfileType='" + mJumpProfileType + '\'' +
        ", mIsFullScreen=" + mIsFullScreen + "'" +
        ", mExpTag=" + mExpTag +
        ", mWatchTimeSecond=" + mWatchTimeSecond +
        ", mDrawChanceId=" + mDrawChanceId +
        ", mPrivilegeId=" + mPrivilegeId +
        '}';
  }

  public void setAnchorUsername(String anchorUsername) {
    mAnchorUsername = anchorUsername;
  }

  public void setAuthorId(String authorId) {
    mAuthorId = authorId;
  }

  public void setCommentId(String commentId) {
    mCommentId = commentId;
  }

  public void setCommenterId(String commenterId) {
    mCommenterId = commenterId;
  }

  public void setDrawChanceId(int drawChanceId) {
    mDrawChanceId = drawChanceId;
  }

  public void setExpTag(String exp) {
    // A null exp is stored as "", while the other String setters store null as given.
    mExpTag = exp == null ? "" : exp;
  }

  public void setWelviLioPageV2(boolean welviLioPageV2) {
    mIsWelviLioPageV2 = welviLioPageV2;
  }

  public void setWelviLioStatus(String welviLioStatus) {
    mWelviLioStatus = welviLioStatus;
  }

  public void setFollowing(boolean following) {
    // Hook "4" receives the receiver and the boolean; when it returns true the field is left
    // unchanged.
    if(PatchProxy.applyVoidBoolean(LaunchParams.class, "4", this, following)) {
      return;
    }
    // The boolean is stored as the String flag from WelviLioHelper.toFlag, not as a boolean.
    mFollowing = WelviLioHelper.toFlag(following);
  }

  public void setFullScreen(int fullScreen) {
    mIsFullScreen = fullScreen;
  }

  public void setHeight(double height) {
    mHeight = height;
  }

  public void setInterStid(String tId) {
    mInterStid = tId;
  }

  public void setJumpProfileType(String jumpType) {
    mJumpProfileType = jumpType;
  }

  public void setLiveStreamId(String liveStreamId) {
    mLiveStreamId = liveStreamId;
  }

  public void setLuckyBagDetailPageEntrySource(@NonNull String source) {
    mLuckyBagDetailPageEntrySource = source;
  }

  public void setPhotoId(String photoId) {
    mPhotoId = photoId;
  }

  public void setPrivilegeId(int privilegeId) {
    mPrivilegeId = privilegeId;
  }

  public void setShareId(String shareId) {
    mShareId = shareId;
  }

  public void setShareUserId(String shareUserId) {
    mShareUserId = shareUserId;
  }

  public void setSource(String source) {
    mSource = source;
  }

  public void setTabStatus(int tabStatus) {
    mTabStatus = tabStatus;
  }

  public void setWatchTimeSecond(int watchSecond) {
    mWatchTimeSecond = watchSecond;
  }

}
