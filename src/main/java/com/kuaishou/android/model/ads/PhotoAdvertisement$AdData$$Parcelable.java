/*
 * Converts a PhotoAdvertisement.AdData object to and from an Android Parcel, and wraps it so
 * Android's Parcelable machinery can carry it. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those methods walk every
 * field in one fixed order and pass each nested object to its own matching Parcelable class,
 * sharing the same identity map. The map lets an object already written in the same pass be stored
 * as just its integer key, and on reading yields the same instance again, so shared references
 * survive the round trip. The parcel carries no field names, so write and read must visit fields
 * in exactly the same order with the same encodings.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcelable;

import com.kuaishou.android.model.mix.VideoQualityInfo;
import com.kuaishou.android.model.mix.VideoQualityInfo$$Parcelable;

import hi.LocalAdExposure;

import java.util.HashMap;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds a single AdData instance and adds no state beyond it; all encoding work happens in the
 * static write and read methods.
 */
public class PhotoAdvertisement$AdData$$Parcelable
    implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdData>
{

  /**
   * Object that writeToParcel serializes and getParcel returns; it is set by the constructor,
   * including when createFromParcel rebuilds a wrapper from decoded data.
   */
  public PhotoAdvertisement.AdData adData;
  /**
   * Android finds this creator by the field name CREATOR when rebuilding instances from a parcel,
   * so it must stay public, static and final under that name.
   */
  public static final Parcelable.Creator<PhotoAdvertisement$AdData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdData$$Parcelable>() {


    @Override
    public PhotoAdvertisement$AdData$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level decode gets its own empty IdentityCollection, so identity keys in the
      // parcel only refer to objects decoded earlier within this same call.
      return new PhotoAdvertisement$AdData$$Parcelable(read(parcel, new IdentityCollection()) );
    }

    @Override
    public PhotoAdvertisement$AdData$$Parcelable[] newArray(int size) {
      // Returns an array of the requested length with every slot null, as the Creator contract
      // expects for typed arrays.
      return new PhotoAdvertisement$AdData$$Parcelable[size] ;
    }

  }
;

  @Override
  public PhotoAdvertisement.AdData getParcel() {
    // ParcelWrapper accessor through which callers unwrap the decoded AdData after the parcel has
    // been read.
    return adData;
  }

  public PhotoAdvertisement$AdData$$Parcelable(PhotoAdvertisement.AdData data) {
    adData = data ;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection on every call means shared objects are deduplicated only within
    // this one write, which matches the fresh map that createFromParcel uses on the reading side.
    write(adData, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes an identity key first, then either nothing more (object already seen in this pass) or
   * every field in a fixed order. Nested objects are written through their own Parcelable classes
   * with the same identityMap, so all keys in one pass come from one numbering.
   */
  public static void write(PhotoAdvertisement.AdData adData, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 when adData has not yet been written in this pass; any other value is the
    // key assigned to it earlier.
    int identity = identityMap .getKey(adData);
    if (identity != -1) {
      // Already written earlier in this pass, so only its key is emitted; read finds that key in
      // its map and returns the existing instance instead of decoding fields again.
      parcel .writeInt(identity);
    } else {
      // put registers the object and returns its new key. The key is written before any field, so
      // read can register the instance before decoding nested objects that may point back to it.
      parcel .writeInt(identityMap .put(adData));
      // From here on, the sequence of writes is the wire format. read consumes the same fields in
      // the same order, so adding, removing or moving a field must change both methods identically
      // or every later field is read misaligned.
      PhotoAdvertisement$HalfLandingPageInfo$$Parcelable.write(adData .mHalfLandingPageInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AdBridgeInfo$$Parcelable.write(adData .mAdBridgeInfo, parcel , flags, identityMap);
      parcel .writeInt(adData .mUseTrackType);
      PhotoAdvertisement$H5ControlInfo$$Parcelable.write(adData .mH5ControlInfo, parcel , flags, identityMap);
      PhotoAdvertisement$LandingPageInfo$$Parcelable.write(adData .mLandingPageInfo, parcel , flags, identityMap);
      // writeString accepts null and readString returns it as null, so nullable strings need no
      // extra flag.
      parcel .writeString(adData .mH5Data);
      // A list is written as its size followed by its elements, with -1 in place of the size for a
      // null list; read treats any negative size as null and 0 as an empty list.
      if (adData .mPlayedTotalReportTime == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mPlayedTotalReportTime .size());
        for (java.lang.Integer integer : adData .mPlayedTotalReportTime ) {
          // Each Integer element carries its own flag, -1 for null or 1 followed by the value, so
          // the list [5, null] is written as the ints 2, 1, 5, -1.
          if (integer == null) {
            parcel .writeInt(-1);
          } else {
            parcel .writeInt(1);
            parcel .writeInt(integer);
          }
        }
      }
      PhotoAdvertisement$PlayPauseInfo$$Parcelable.write(adData .mPlayPauseInfo, parcel , flags, identityMap);
      BrokenFrameInfo$$Parcelable.write(adData .mBrokenFrameInfo, parcel , flags, identityMap);
      if (adData .mItemClickItemList == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mItemClickItemList .size());
        for (PhotoAdvertisement.ItemClickItem itemClickItem : adData .mItemClickItemList ) {
          // Elements go through the element type's own writer with the shared identity map, so the
          // same item appearing twice is fully written once and then only as a key.
          PhotoAdvertisement$ItemClickItem$$Parcelable.write(itemClickItem, parcel , flags, identityMap);
        }
      }
      PhotoAdvertisement$RequestEApiInfo$$Parcelable.write(adData .mRequestEApiInfo, parcel , flags, identityMap);
      PhotoAdvertisement$InteractionInfo$$Parcelable.write(adData .mInteractionInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable.write(adData .mAdCacheInfo, parcel , flags, identityMap);
      parcel .writeString(adData .mLiveStreamId);
      // Booleans travel as the ints 1 or 0; read turns them back by comparing with 1.
      parcel .writeInt(adData .mDeepLinkFinishWebView ? 1 : 0);
      // A map is written as its entry count followed by key and value strings in iteration order;
      // for example {"a": "b"} becomes 1, "a", "b", and a null map becomes -1.
      if (adData .mRateInfo == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mRateInfo .size());
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : adData .mRateInfo .entrySet()) {
          parcel .writeString(entry .getKey());
          parcel .writeString(entry .getValue());
        }
      }
      PhotoAdvertisement$TvcInfo$$Parcelable.write(adData .mTvcInfo, parcel , flags, identityMap);
      PhotoAdvertisement$JumpLiveInfo$$Parcelable.write(adData .mJumpLiveInfo, parcel , flags, identityMap);
      // Copied through Java serialization rather than a Parcelable writer, so it bypasses the
      // identity map and a shared instance is not deduplicated; read casts the result back.
      parcel .writeSerializable(adData .mShareInfo);
      PhotoAdvertisement$TopTagInfo$$Parcelable.write(adData .mTopTagInfo, parcel , flags, identityMap);
      parcel .writeInt(adData .mIsOrderedApp ? 1 : 0);
      if (adData .mLocalAdExposedMap == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mLocalAdExposedMap .size());
        // Keys go as strings and values through Java serialization; read rebuilds a HashMap, so a
        // different map type on the writer side comes back as a HashMap.
        for (java.util.Map.Entry<java.lang.String, LocalAdExposure> entry : adData .mLocalAdExposedMap .entrySet()) {
          parcel .writeString(entry .getKey());
          parcel .writeSerializable(entry .getValue());
        }
      }
      PhotoAdvertisement$InstreamAdBarInfo$$Parcelable.write(adData .mInstreamAdBarInfo, parcel , flags, identityMap);
      if (adData .mPlayedReportTime == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mPlayedReportTime .size());
        for (java.lang.Integer integer : adData .mPlayedReportTime ) {
          if (integer == null) {
            parcel .writeInt(-1);
          } else {
            parcel .writeInt(1);
            parcel .writeInt(integer);
          }
        }
      }
      parcel .writeInt(adData .mIsNegativeFilter ? 1 : 0);
      parcel .writeInt(adData .mNewUserAgentStyle);
      PhotoAdvertisement$FakeCommentInfo$$Parcelable.write(adData .mFakeCommentInfo, parcel , flags, identityMap);
      PhotoAdvertisement$TopActionbarInfo$$Parcelable.write(adData .mTopActionbarInfo, parcel , flags, identityMap);
      parcel .writeInt(adData .mEnableVpnInterception);
      parcel .writeString(adData .mLiveRouterScheme);
      if (adData .mPlayedReportRate == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mPlayedReportRate .size());
        // Same flag scheme as the Integer lists, but the value is a double: [0.5, null] becomes
        // the int 2, the int 1, the double 0.5, then the int -1.
        for (java.lang.Double rate : adData .mPlayedReportRate ) {
          if (rate == null) {
            parcel .writeInt(-1);
          } else {
            parcel .writeInt(1);
            parcel .writeDouble(rate);
          }
        }
      }
      PhotoAdvertisement$ConvertInfo$$Parcelable.write(adData .mConvertInfo, parcel , flags, identityMap);
      AnimationVideoInfo$$Parcelable.write(adData .mAnimationVideoInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CoronaBrandInfo$$Parcelable.write(adData .mCoronaBrandInfo, parcel , flags, identityMap);
      PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable.write(adData .mJointInstreamAdBarInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CoverPlayEndInfo$$Parcelable.write(adData .mCoverPlayEndInfo, parcel , flags, identityMap);
      PhotoAdvertisement$NovelCardInfo$$Parcelable.write(adData .mNovelBannerInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable.write(adData .mCaptionAdvertisementInfo, parcel , flags, identityMap);
      PhotoAdvertisement$ItemClickUrlGroup$$Parcelable.write(adData .mItemClickUrls, parcel , flags, identityMap);
      PhotoAdvertisement$PendantInfo$$Parcelable.write(adData .mPendantInfo, parcel , flags, identityMap);
      PhotoAdvertisement$SearchBigvLive$$Parcelable.write(adData .mSearchBigvLive, parcel , flags, identityMap);
      PhotoAdvertisement$DanmakuInfo$$Parcelable.write(adData .mDanmakuInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AdBottomBanner$$Parcelable.write(adData .mAdBottomBannerInfo, parcel , flags, identityMap);
      PhotoAdvertisement$ActionbarInfo$$Parcelable.write(adData .mActionbarInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AdRerankInfo$$Parcelable.write(adData .mRerankInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AdSurveyInfo$$Parcelable.write(adData .mAdSurveyInfo, parcel , flags, identityMap);
      parcel .writeInt(adData .mAdPageButtonControl);
      parcel .writeInt(adData .mForbidAutoOpenApp ? 1 : 0);
      parcel .writeInt(adData .mCreateByDefault ? 1 : 0);
      PhotoAdvertisement$CoverActionBarInfo$$Parcelable.write(adData .mCoverActionbarInfo, parcel , flags, identityMap);
      PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable.write(adData .mProfileBottomBannerInfo, parcel , flags, identityMap);
      PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable.write(adData .mWebViewNavigationBarInfo, parcel , flags, identityMap);
      PhotoAdvertisement$PlayEndInfo$$Parcelable.write(adData .mPlayEndInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CommentEmojiInfo$$Parcelable.write(adData .mCommentEmojiInfo, parcel , flags, identityMap);
      PhotoAdvertisement$PopPlayInfo$$Parcelable.write(adData .mPopPlayInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AdWeakData$$Parcelable.write(adData .mAdWeakData, parcel , flags, identityMap);
      SplashInfo$$Parcelable.write(adData .mSplashInfo, parcel , flags, identityMap);
      parcel .writeString(adData .mAdExposedInfo);
      PhotoAdvertisement$WidgetInfo$$Parcelable.write(adData .mWidgetInfo, parcel , flags, identityMap);
      // Java serialization again; read casts the returned object to HashMap, so the stored value
      // must deserialize as one.
      parcel .writeSerializable(adData .mLiveAdRerankContext);
      parcel .writeInt(adData .mShouldReplaceIpdx ? 1 : 0);
      PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable.write(adData .mProfileSectionBannerInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CoverMediaInfo$$Parcelable.write(adData .mCoverMediaInfo, parcel , flags, identityMap);
      PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable.write(adData .mSearchSuspendedBallInfo, parcel , flags, identityMap);
      PhotoAdvertisement$HalfPageBannerInfo$$Parcelable.write(adData .mHalfPageBannerInfo, parcel , flags, identityMap);
      parcel .writeInt(adData .mDisableDSPSoftErrorMonitor ? 1 : 0);
      // Written as a float, matched by readFloat on the reading side.
      parcel .writeFloat(adData .mAppScore);
      PhotoAdvertisement$AdWebCardInfo$$Parcelable.write(adData .mAdWebCardInfo, parcel , flags, identityMap);
      PhotoAdvertisement$PrivacyOption$$Parcelable.write(adData .mPrivacyOption, parcel , flags, identityMap);
      parcel .writeInt(adData .mEnableLeftSlideOpenLive ? 1 : 0);
      PhotoAdvertisement$VideoClipInfo$$Parcelable.write(adData .mVideoClipInfo, parcel , flags, identityMap);
      // Same size-then-elements layout, with each VideoQualityInfo written through its own
      // Parcelable class and the shared identity map.
      if (adData .mVideoQUalityInfoList == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mVideoQUalityInfoList .size());
        for (VideoQualityInfo videoQualityInfo : adData .mVideoQUalityInfoList ) {
          VideoQualityInfo$$Parcelable.write(videoQualityInfo, parcel , flags, identityMap);
        }
      }
      parcel .writeInt(adData .mEnableAppDownloadPause ? 1 : 0);
      // Same list layout, each element delegated to its TkTemplateData writer.
      if (adData .mTkTemplateData == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(adData .mTkTemplateData .size());
        for (PhotoAdvertisement.TkTemplateData tkTemplateData : adData .mTkTemplateData ) {
          PhotoAdvertisement$TkTemplateData$$Parcelable.write(tkTemplateData, parcel , flags, identityMap);
        }
      }
      PhotoAdvertisement$SearchBrandInfo$$Parcelable.write(adData .mSearchBrandInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CommentActionBarInfo$$Parcelable.write(adData .mCommentActionBarInfo, parcel , flags, identityMap);
      parcel .writeString(adData .mMarketUri);
      parcel .writeInt(adData .mDisplayInTopPageNum);
      PhotoAdvertisement$AppDetailInfo$$Parcelable.write(adData .mAppDetailInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AppLinkToastInfo$$Parcelable.write(adData .mAppLinkToastInfo, parcel , flags, identityMap);
      PhotoAdvertisement$PopARInfo$$Parcelable.write(adData .mPopARInfo, parcel , flags, identityMap);
      parcel .writeInt(adData .mPutType);
      PhotoAdvertisement$NegativeMenuInfo$$Parcelable.write(adData .mNegativeMenuInfo, parcel , flags, identityMap);
      // Written as a long, matched by readLong at the same position on the reading side.
      parcel .writeLong(adData .mPosId);
      // Serializable field, outside the identity map like the other writeSerializable calls.
      parcel .writeSerializable(adData .mTkTemplateInfo);
      parcel .writeString(adData .mSearchRecommendReason);
      PhotoAdvertisement$AdApkMd5Info$$Parcelable.write(adData .mAdApkMd5Info, parcel , flags, identityMap);
      SideWindowInfo$$Parcelable.write(adData .mSideWindowInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CouponInfo$$Parcelable.write(adData .mCouponInfo, parcel , flags, identityMap);
      PhotoAdvertisement$InspireAdInfo$$Parcelable.write(adData .mInspireAdInfo, parcel , flags, identityMap);
      parcel .writeInt(adData .mAdCoverPageButtonControl);
      PhotoAdvertisement$AdCardTemplateInfo$$Parcelable.write(adData .mAdCardTemplateInfo, parcel , flags, identityMap);
      PhotoAdvertisement$AdVerifiedDetail$$Parcelable.write(adData .mAdVerifiedDetail, parcel , flags, identityMap);
      PhotoAdvertisement$MixBarInfo$$Parcelable.write(adData .mMixBarInfo, parcel , flags, identityMap);
      PhotoAdvertisement$ExtraDisplayInfo$$Parcelable.write(adData .mExtraDisplayInfo, parcel , flags, identityMap);
      PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable.write(adData .mProfileDetailBannerInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CoverStickerInfo$$Parcelable.write(adData .mCoverStickerInfo, parcel , flags, identityMap);
      parcel .writeString(adData .mH5Url);
      parcel .writeInt(adData .mShowLiveIcon ? 1 : 0);
      parcel .writeInt(adData .mWebViewType);
      PhotoAdvertisement$SearchExtraInfo$$Parcelable.write(adData .mSearchExtraInfo, parcel , flags, identityMap);
      PhotoAdvertisement$TryGameInfo$$Parcelable.write(adData .mTryGameInfo, parcel , flags, identityMap);
      PhotoAdvertisement$CommentTopBarInfo$$Parcelable.write(adData .mCommentTopBarInfo, parcel , flags, identityMap);
      PhotoAdvertisement$MerchandiseInfo$$Parcelable.write(adData .mMerchandiseInfo, parcel , flags, identityMap);
      PhotoAdvertisement$ExitDialogInfo$$Parcelable.write(adData .mExitDialogInfo, parcel , flags, identityMap);
      // Last field written; read ends with the matching readString, then registers the finished
      // object.
      parcel .writeString(adData .mIpAddress);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  /**
   * Reads an identity key and either returns the instance already decoded under that key or builds
   * a new AdData, registers it, and fills every field in the same order write used. Must be called
   * with the identityMap shared by all nested reads of this decode pass.
   */
  public static PhotoAdvertisement.AdData read(android.os.Parcel parcel, IdentityCollection identityMap) {
    // This int is either a key already present in the map (a back-reference) or the key the writer
    // assigned when it first wrote this object.
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A key that is reserved but has no stored instance yet means an object is still being
      // built; decoding stops with an exception rather than returning an unfinished value.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Back-reference: returns the same instance decoded earlier in this pass, so shared objects
      // stay shared after reading.
      return (PhotoAdvertisement.AdData) identityMap .get(identity);
    } else {
      // reserve claims a slot, and the new instance is stored there right away, before any field
      // is read, so nested reads that reach this object find a finished instance rather than a
      // bare reservation.
      int pos = identityMap .reserve();
      // Requires AdData to have a no-argument constructor; fields are then filled one by one
      // below.
      PhotoAdvertisement.AdData adData = new PhotoAdvertisement.AdData();
      identityMap .put(pos, adData);
      adData .mHalfLandingPageInfo = PhotoAdvertisement$HalfLandingPageInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdBridgeInfo = PhotoAdvertisement$AdBridgeInfo$$Parcelable.read(parcel, identityMap);
      adData .mUseTrackType = parcel .readInt();
      adData .mH5ControlInfo = PhotoAdvertisement$H5ControlInfo$$Parcelable.read(parcel, identityMap);
      adData .mLandingPageInfo = PhotoAdvertisement$LandingPageInfo$$Parcelable.read(parcel, identityMap);
      adData .mH5Data = parcel .readString();
      // One size variable is reused for every collection read below; each block reads a fresh
      // value before using it.
      int size;
      java.util.List<java.lang.Integer> playedTotalReportTime;
      size = parcel .readInt();
      // Negative size is the null-list marker written as -1; a size of 0 yields an empty, non-null
      // list.
      if (size < 0) {
        playedTotalReportTime = null;
      } else {
        // Presized with the count read from the parcel, then filled in the written order.
        playedTotalReportTime = new java.util.ArrayList<java.lang.Integer>(size);
        for (int i = 0;
        i < size;
        i++) {
          java.lang.Integer integer;
          int ch;
          ch = parcel .readInt();
          // Per-element flag: negative means a null entry, otherwise the int value follows.
          if (ch < 0) {
            integer = null;
          } else {
            integer = parcel .readInt();
          }
          playedTotalReportTime .add(integer);
        }
      }
      adData .mPlayedTotalReportTime = playedTotalReportTime;
      adData .mPlayPauseInfo = PhotoAdvertisement$PlayPauseInfo$$Parcelable.read(parcel, identityMap);
      adData .mBrokenFrameInfo = BrokenFrameInfo$$Parcelable.read(parcel, identityMap);
      java.util.List<PhotoAdvertisement.ItemClickItem> itemClickItemList;
      size = parcel .readInt();
      if (size < 0) {
        itemClickItemList = null;
      } else {
        itemClickItemList = new java.util.ArrayList<PhotoAdvertisement.ItemClickItem>(size);
        for (int i = 0;
        i < size;
        i++) {
          PhotoAdvertisement.ItemClickItem itemClickItem;
          itemClickItem = PhotoAdvertisement$ItemClickItem$$Parcelable.read(parcel, identityMap);
          itemClickItemList .add(itemClickItem);
        }
      }
      adData .mItemClickItemList = itemClickItemList;
      adData .mRequestEApiInfo = PhotoAdvertisement$RequestEApiInfo$$Parcelable.read(parcel, identityMap);
      adData .mInteractionInfo = PhotoAdvertisement$InteractionInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdCacheInfo = PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable.read(parcel, identityMap);
      adData .mLiveStreamId = parcel .readString();
      // Any value other than 1 decodes as false.
      adData .mDeepLinkFinishWebView = ( parcel .readInt()) == 1;
      java.util.HashMap<java.lang.String, java.lang.String> rateInfo;
      size = parcel .readInt();
      if (size < 0) {
        rateInfo = null;
      } else {
        // MapsUtil sizes the HashMap from the entry count; if the same key appears twice, put
        // keeps the later value.
        rateInfo = new java.util.HashMap<java.lang.String, java.lang.String>(org.parceler.MapsUtil.initialHashMapCapacity(size));
        for (int i = 0;i < size; i++) {
          java.lang.String key;
          java.lang.String value;
          key = parcel .readString();
          value = parcel .readString();
          rateInfo .put(key, value);
        }
      }
      adData .mRateInfo = rateInfo;
      adData .mTvcInfo = PhotoAdvertisement$TvcInfo$$Parcelable.read(parcel, identityMap);
      adData .mJumpLiveInfo = PhotoAdvertisement$JumpLiveInfo$$Parcelable.read(parcel, identityMap);
      // The cast throws ClassCastException if the serialized object is not a ShareInfo.
      adData .mShareInfo = (PhotoAdvertisement.ShareInfo)parcel .readSerializable();
      adData .mTopTagInfo = PhotoAdvertisement$TopTagInfo$$Parcelable.read(parcel, identityMap);
      adData .mIsOrderedApp = ( parcel .readInt()) == 1;
      java.util.Map<java.lang.String, LocalAdExposure> localAdExposedMap;
      size = parcel .readInt();
      if (size < 0) {
        localAdExposedMap = null;
      } else {
        localAdExposedMap = new java.util.HashMap<java.lang.String, LocalAdExposure>(org.parceler.MapsUtil.initialHashMapCapacity(size));
        for (int i = 0;i < size; i++) {
          java.lang.String key;
          LocalAdExposure value;
          key = parcel .readString();
          value = (LocalAdExposure)parcel .readSerializable();
          localAdExposedMap .put(key, value);
        }
      }
      // Assigned by reflection using the field name as a string, so renaming mLocalAdExposedMap in
      // AdData requires changing this string as well.
      org.parceler.InjectionUtil.setField(PhotoAdvertisement.AdData.class, adData, "mLocalAdExposedMap", localAdExposedMap);
      adData .mInstreamAdBarInfo = PhotoAdvertisement$InstreamAdBarInfo$$Parcelable.read(parcel, identityMap);
      java.util.List<java.lang.Integer> playedReportTime;
      size = parcel .readInt();
      if (size < 0) {
        playedReportTime = null;
      } else {
        playedReportTime = new java.util.ArrayList<java.lang.Integer>(size);
        for (int i = 0;
        i < size;
        i++) {
          java.lang.Integer integer;
          int ch;
          ch = parcel .readInt();
          if (ch < 0) {
            integer = null;
          } else {
            integer = parcel .readInt();
          }
          playedReportTime .add(integer);
        }
      }
      adData .mPlayedReportTime = playedReportTime;
      adData .mIsNegativeFilter = ( parcel .readInt()) == 1;
      adData .mNewUserAgentStyle = parcel .readInt();
      adData .mFakeCommentInfo = PhotoAdvertisement$FakeCommentInfo$$Parcelable.read(parcel, identityMap);
      adData .mTopActionbarInfo = PhotoAdvertisement$TopActionbarInfo$$Parcelable.read(parcel, identityMap);
      adData .mEnableVpnInterception = parcel .readInt();
      adData .mLiveRouterScheme = parcel .readString();
      java.util.List<java.lang.Double> playedReportRate;
      size = parcel .readInt();
      if (size < 0) {
        playedReportRate = null;
      } else {
        playedReportRate = new java.util.ArrayList<java.lang.Double>(size);
        for (int i = 0;
        i < size;
        i++) {
          java.lang.Double rate;
          int ch;
          ch = parcel .readInt();
          // Same null flag as the Integer lists; a non-negative flag is followed by a double.
          if (ch < 0) {
            rate = null;
          } else {
            // readDouble matches the writeDouble used by write for non-null entries.
            rate = parcel .readDouble();
          }
          playedReportRate .add(rate);
        }
      }
      adData .mPlayedReportRate = playedReportRate;
      adData .mConvertInfo = PhotoAdvertisement$ConvertInfo$$Parcelable.read(parcel, identityMap);
      adData .mAnimationVideoInfo = AnimationVideoInfo$$Parcelable.read(parcel, identityMap);
      adData .mCoronaBrandInfo = PhotoAdvertisement$CoronaBrandInfo$$Parcelable.read(parcel, identityMap);
      adData .mJointInstreamAdBarInfo = PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable.read(parcel, identityMap);
      adData .mCoverPlayEndInfo = PhotoAdvertisement$CoverPlayEndInfo$$Parcelable.read(parcel, identityMap);
      adData .mNovelBannerInfo = PhotoAdvertisement$NovelCardInfo$$Parcelable.read(parcel, identityMap);
      adData .mCaptionAdvertisementInfo = PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable.read(parcel, identityMap);
      adData .mItemClickUrls = PhotoAdvertisement$ItemClickUrlGroup$$Parcelable.read(parcel, identityMap);
      adData .mPendantInfo = PhotoAdvertisement$PendantInfo$$Parcelable.read(parcel, identityMap);
      adData .mSearchBigvLive = PhotoAdvertisement$SearchBigvLive$$Parcelable.read(parcel, identityMap);
      adData .mDanmakuInfo = PhotoAdvertisement$DanmakuInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdBottomBannerInfo = PhotoAdvertisement$AdBottomBanner$$Parcelable.read(parcel, identityMap);
      adData .mActionbarInfo = PhotoAdvertisement$ActionbarInfo$$Parcelable.read(parcel, identityMap);
      adData .mRerankInfo = PhotoAdvertisement$AdRerankInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdSurveyInfo = PhotoAdvertisement$AdSurveyInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdPageButtonControl = parcel .readInt();
      adData .mForbidAutoOpenApp = ( parcel .readInt()) == 1;
      adData .mCreateByDefault = ( parcel .readInt()) == 1;
      adData .mCoverActionbarInfo = PhotoAdvertisement$CoverActionBarInfo$$Parcelable.read(parcel, identityMap);
      adData .mProfileBottomBannerInfo = PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable.read(parcel, identityMap);
      adData .mWebViewNavigationBarInfo = PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable.read(parcel, identityMap);
      adData .mPlayEndInfo = PhotoAdvertisement$PlayEndInfo$$Parcelable.read(parcel, identityMap);
      adData .mCommentEmojiInfo = PhotoAdvertisement$CommentEmojiInfo$$Parcelable.read(parcel, identityMap);
      adData .mPopPlayInfo = PhotoAdvertisement$PopPlayInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdWeakData = PhotoAdvertisement$AdWeakData$$Parcelable.read(parcel, identityMap);
      adData .mSplashInfo = SplashInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdExposedInfo = parcel .readString();
      adData .mWidgetInfo = PhotoAdvertisement$WidgetInfo$$Parcelable.read(parcel, identityMap);
      // Cast to raw HashMap; a serialized value of another type fails here with
      // ClassCastException.
      adData .mLiveAdRerankContext = (HashMap)parcel .readSerializable();
      adData .mShouldReplaceIpdx = ( parcel .readInt()) == 1;
      adData .mProfileSectionBannerInfo = PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable.read(parcel, identityMap);
      adData .mCoverMediaInfo = PhotoAdvertisement$CoverMediaInfo$$Parcelable.read(parcel, identityMap);
      adData .mSearchSuspendedBallInfo = PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable.read(parcel, identityMap);
      adData .mHalfPageBannerInfo = PhotoAdvertisement$HalfPageBannerInfo$$Parcelable.read(parcel, identityMap);
      adData .mDisableDSPSoftErrorMonitor = ( parcel .readInt()) == 1;
      // Read as a float, matching writeFloat in write.
      adData .mAppScore = parcel .readFloat();
      adData .mAdWebCardInfo = PhotoAdvertisement$AdWebCardInfo$$Parcelable.read(parcel, identityMap);
      adData .mPrivacyOption = PhotoAdvertisement$PrivacyOption$$Parcelable.read(parcel, identityMap);
      adData .mEnableLeftSlideOpenLive = ( parcel .readInt()) == 1;
      adData .mVideoClipInfo = PhotoAdvertisement$VideoClipInfo$$Parcelable.read(parcel, identityMap);
      java.util.List<VideoQualityInfo> videoQualityInfoList;
      // Same size-then-elements layout as the write side; each element is decoded by
      // VideoQualityInfo's own reader with the shared map.
      size = parcel .readInt();
      if (size < 0) {
        videoQualityInfoList = null;
      } else {
        videoQualityInfoList = new java.util.ArrayList<VideoQualityInfo>(size);
        for (int i = 0;
        i < size;
        i++) {
          VideoQualityInfo videoQualityInfo;
          videoQualityInfo = VideoQualityInfo$$Parcelable.read(parcel, identityMap);
          videoQualityInfoList .add(videoQualityInfo);
        }
      }
      adData .mVideoQUalityInfoList = videoQualityInfoList;
      adData .mEnableAppDownloadPause = ( parcel .readInt()) == 1;
      java.util.List<PhotoAdvertisement.TkTemplateData> tkTemplateDataList;
      // Same list layout, each element decoded by the TkTemplateData reader.
      size = parcel .readInt();
      if (size < 0) {
        tkTemplateDataList = null;
      } else {
        tkTemplateDataList = new java.util.ArrayList<PhotoAdvertisement.TkTemplateData>(size);
        for (int i = 0;
        i < size;
        i++) {
          PhotoAdvertisement.TkTemplateData tkTemplateData;
          tkTemplateData = PhotoAdvertisement$TkTemplateData$$Parcelable.read(parcel, identityMap);
          tkTemplateDataList .add(tkTemplateData);
        }
      }
      adData .mTkTemplateData = tkTemplateDataList;
      adData .mSearchBrandInfo = PhotoAdvertisement$SearchBrandInfo$$Parcelable.read(parcel, identityMap);
      adData .mCommentActionBarInfo = PhotoAdvertisement$CommentActionBarInfo$$Parcelable.read(parcel, identityMap);
      adData .mMarketUri = parcel .readString();
      adData .mDisplayInTopPageNum = parcel .readInt();
      adData .mAppDetailInfo = PhotoAdvertisement$AppDetailInfo$$Parcelable.read(parcel, identityMap);
      adData .mAppLinkToastInfo = PhotoAdvertisement$AppLinkToastInfo$$Parcelable.read(parcel, identityMap);
      adData .mPopARInfo = PhotoAdvertisement$PopARInfo$$Parcelable.read(parcel, identityMap);
      adData .mPutType = parcel .readInt();
      adData .mNegativeMenuInfo = PhotoAdvertisement$NegativeMenuInfo$$Parcelable.read(parcel, identityMap);
      // readLong must stay at this position, matching writeLong in write.
      adData .mPosId = parcel .readLong();
      // Deserialized and cast; throws ClassCastException if the stored object is not a
      // TkTemplateInfo.
      adData .mTkTemplateInfo = (PhotoAdvertisement.TkTemplateInfo)parcel .readSerializable();
      adData .mSearchRecommendReason = parcel .readString();
      adData .mAdApkMd5Info = PhotoAdvertisement$AdApkMd5Info$$Parcelable.read(parcel, identityMap);
      adData .mSideWindowInfo = SideWindowInfo$$Parcelable.read(parcel, identityMap);
      adData .mCouponInfo = PhotoAdvertisement$CouponInfo$$Parcelable.read(parcel, identityMap);
      adData .mInspireAdInfo = PhotoAdvertisement$InspireAdInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdCoverPageButtonControl = parcel .readInt();
      adData .mAdCardTemplateInfo = PhotoAdvertisement$AdCardTemplateInfo$$Parcelable.read(parcel, identityMap);
      adData .mAdVerifiedDetail = PhotoAdvertisement$AdVerifiedDetail$$Parcelable.read(parcel, identityMap);
      adData .mMixBarInfo = PhotoAdvertisement$MixBarInfo$$Parcelable.read(parcel, identityMap);
      adData .mExtraDisplayInfo = PhotoAdvertisement$ExtraDisplayInfo$$Parcelable.read(parcel, identityMap);
      adData .mProfileDetailBannerInfo = PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable.read(parcel, identityMap);
      adData .mCoverStickerInfo = PhotoAdvertisement$CoverStickerInfo$$Parcelable.read(parcel, identityMap);
      adData .mH5Url = parcel .readString();
      adData .mShowLiveIcon = ( parcel .readInt()) == 1;
      adData .mWebViewType = parcel .readInt();
      adData .mSearchExtraInfo = PhotoAdvertisement$SearchExtraInfo$$Parcelable.read(parcel, identityMap);
      adData .mTryGameInfo = PhotoAdvertisement$TryGameInfo$$Parcelable.read(parcel, identityMap);
      adData .mCommentTopBarInfo = PhotoAdvertisement$CommentTopBarInfo$$Parcelable.read(parcel, identityMap);
      adData .mMerchandiseInfo = PhotoAdvertisement$MerchandiseInfo$$Parcelable.read(parcel, identityMap);
      adData .mExitDialogInfo = PhotoAdvertisement$ExitDialogInfo$$Parcelable.read(parcel, identityMap);
      adData .mIpAddress = parcel .readString();
      // Registers the finished object under the key read from the parcel, so a later occurrence of
      // that key in this decode returns this same instance.
      identityMap .put(identity, adData);
      // Fully populated instance; every field has been read, so the parcel position now sits just
      // past this AdData's data.
      return adData;
    }
  }

}
