/*
 * Converts StartupConfig objects to and from JSON objects using Gson's streaming reader and
 * writer, matching each JSON key to a model field by hand. The constructor resolves one adapter
 * per nested config type from the supplied Gson, wraps several of them in list adapters, and
 * stores them all in public fields that write and read then share. write emits primitive fields on
 * every call and reference fields only when they are non-null, always in the same key order. read
 * accepts keys in any order, skips keys it does not know, and fills a freshly constructed
 * StartupConfig, so keys absent from the input keep whatever that constructor set. The
 * constructor, write and read each first offer the call to PatchProxy and return early when it
 * reports the call as handled.
 */
package com.kwai.framework.preference.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.framework.model.user.ProfilePageInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import app.config4.ActionFlagConfig;
import app.config4.BrandShowConfig;
import app.config4.DominoConfig;
import app.config4.SizeConfig;
import app.config4.TextConfig;
import app.config4.BadgeConfig;
import app.config4.RewardConfig;
import app.config4.ItemConfig;
import app.config4.FrequencyConfig;
import app.config4.GameConfig2;
import app.config4.ProductConfig;
import app.config4.EntranceConfig;
import app.config4.EvdeLiaConfig;
import app.config4.MerchantShopConfig;
import app.config4.PopupConfig;
import app.config4.PerformanceMonitorConfig;
import app.config4.LoginConfig;
import app.config4.PendantConfig;
import app.config4.LinkConfig;
import app.config4.StartupConfig;
import app.config4.ActivityHint;
import app.config4.HotWordSearchConfig;
import app.config4.WidgetDialogConfig;
import app.config4.DownloadAppConfig;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Extends the raw TypeAdapter, so write takes an Object and casts it, and read is declared to
 * return Object; the compiler checks no generic type, and callers get a StartupConfig only by
 * casting the result of read.
 */
public final class StartupCommonPojo$TypeAdapter extends TypeAdapter {
  /**
   * Exposes the token for the model class on the class itself, the same way the constructor takes
   * PhoneOneKeyLoginConfig$TypeAdapter.TYPE_TOKEN from another adapter instead of building its
   * own.
   */
  public static final TypeToken<StartupConfig> TYPE_TOKEN = TypeToken.get(StartupConfig.class);

  /**
   * Within this class this adapter is never called directly by write or read; it serves only as
   * the element adapter wrapped by friendSourceListAdapter.
   */
  public TypeAdapter<FriendSource> friendSourceAdapter;

  /**
   * Serves the "friendSources" key in both directions and turns a JSON array into a list by
   * handing each element to friendSourceAdapter.
   */
  public TypeAdapter<List<FriendSource>> friendSourceListAdapter;

  public TypeAdapter<SizeConfig> adIconAdapter;

  /**
   * Serves the "refluxActionMap" key, although the model field it fills is mRefluxConfig; the key
   * string, not the field name, is what has to match between write and read.
   */
  public TypeAdapter<ActionFlagConfig> refluxActionMapAdapter;

  public TypeAdapter<EntranceConfig> kolInvitationAdapter;

  /**
   * Shared by two keys, "kcardPromote" and "renwokanPromote", which fill two separate
   * ProductConfig fields; replacing this adapter changes how both keys are handled.
   */
  public TypeAdapter<ProductConfig> bookInfoAdapter;

  public TypeAdapter<LinkConfig> socialStarAdapter;

  public TypeAdapter<FrequencyConfig> frequentSearchWordAdapter;

  public TypeAdapter<PerformanceMonitorConfig> performanceSdkConfigAdapter;

  /**
   * Serves "displayMusicianPlanMusicTypes" as a JSON array of integers; the constructor builds it
   * without asking gson.
   */
  public TypeAdapter<List<Integer>> displayMusicianPlanAdapter;

  public TypeAdapter<DownloadAppConfig> ringtoneConversionAdapter;

  public TypeAdapter<PendantConfig> avatarPendantAdapter;

  public TypeAdapter<GameConfig2> gameCenterAdapter;

  public TypeAdapter<LoginConfig> ispLoginConfigAdapter;

  public TypeAdapter<BadgeConfig> badgeConfigAdapter;

  /**
   * Resolved from gson for the parameterized Set<String> token, so gson decides the concrete set.
   * Because the target is a Set, an input array such as ["a", "a", "b"] ends up with two elements,
   * and a second write emits only those two.
   */
  public TypeAdapter<Set<String>> oldClientLogWhitelistAdapter;

  public TypeAdapter<PopupConfig> courseSettingAdapter;

  public TypeAdapter<DominoConfig> actionSurveyAdapter;

  public TypeAdapter<MerchantShopConfig> merchantShopAdapter;

  public TypeAdapter<ProfilePageInfo> profilePagePrefetchAdapter;

  public TypeAdapter<BrandShowConfig> adConfigAdapter;

  /**
   * Serves the key "tagLeaderboardEvent", not a key named after the field; the model field it
   * fills is mTagReportTasks.
   */
  public TypeAdapter<List<String>> tagReportTasksAdapter;

  public TypeAdapter<HotWordSearchConfig> hotWordSearchAdapter;

  /**
   * Like friendSourceAdapter, read and write never call this adapter directly; it is the element
   * adapter inside activityHintsAdapter, which handles the "activityHints" array.
   */
  public TypeAdapter<ActivityHint> thanosActivityHitAdapter;

  public TypeAdapter<List<ActivityHint>> activityHintsAdapter;

  /**
   * Also used only as an element adapter, here inside boardInfoListAdapter for the "boards" array.
   */
  public TypeAdapter<KwaiBoardInfo> boardInfoAdapter;

  public TypeAdapter<List<KwaiBoardInfo>> boardInfoListAdapter;

  public TypeAdapter<WidgetDialogConfig> widgetDialogAdapter;

  public TypeAdapter<TextConfig> backGroundConfigAdapter;

  public TypeAdapter<RewardConfig> coinRewardAdapter;

  public TypeAdapter<ItemConfig> ecommercePromotionAdapter;

  public TypeAdapter<EvdeLiaConfig> evdeLiaAuthorAdapter;

  /**
   * Holds the Gson instance passed to the constructor; within this class only the constructor uses
   * it, to resolve the adapters above.
   */
  public Gson gson;

  /**
   * Every adapter field is filled here, once, and write and read rely on all of them being
   * non-null. Some assignments depend on earlier ones because a list adapter wraps an element
   * adapter that must already be assigned.
   */
  public StartupCommonPojo$TypeAdapter(Gson gson) {
    // a hot patch may take over this call
    if (PatchProxy.applyVoidOneRefs(gson, this, StartupCommonPojo$TypeAdapter.class, "1")) {
      // On this path the method ends before any assignment, so gson and every adapter field keep
      // their default null.
      return;
    }
    this.gson = gson;
    // Each token is a local built once and passed to gson.getAdapter below; only the adapters are
    // kept, not the tokens.
    TypeToken<FriendSource> friendSourceType = TypeToken.get(FriendSource.class);
    TypeToken<SizeConfig> sizeConfigType = TypeToken.get(SizeConfig.class);
    TypeToken<ActionFlagConfig> actionFlagConfigType = TypeToken.get(ActionFlagConfig.class);
    TypeToken<EntranceConfig> entranceConfigType = TypeToken.get(EntranceConfig.class);
    TypeToken<ProductConfig> productConfigType = TypeToken.get(ProductConfig.class);
    TypeToken<LinkConfig> linkConfigType = TypeToken.get(LinkConfig.class);
    TypeToken<FrequencyConfig> frequencyConfigType = TypeToken.get(FrequencyConfig.class);
    TypeToken<PerformanceMonitorConfig> performanceSdkConfigType = TypeToken.get(PerformanceMonitorConfig.class);
    TypeToken<DownloadAppConfig> downloadAppConfigType = TypeToken.get(DownloadAppConfig.class);
    TypeToken<PendantConfig> pendantConfigType = TypeToken.get(PendantConfig.class);
    TypeToken<GameConfig2> gameConfigType = TypeToken.get(GameConfig2.class);
    TypeToken<BadgeConfig> badgeConfigType = TypeToken.get(BadgeConfig.class);
    // getParameterized returns a token typed with a wildcard, so the unchecked cast is needed to
    // give it the Set<String> type that the field's adapter type expects.
    TypeToken<Set<String>> oldClientLogWhitelistType = (TypeToken<Set<String>>) TypeToken.getParameterized(Set.class, String.class);
    TypeToken<PopupConfig> popupConfigType = TypeToken.get(PopupConfig.class);
    TypeToken<DominoConfig> dominoConfigType = TypeToken.get(DominoConfig.class);
    TypeToken<MerchantShopConfig> merchantShopConfigType = TypeToken.get(MerchantShopConfig.class);
    TypeToken<ProfilePageInfo> profilePageInfoType = TypeToken.get(ProfilePageInfo.class);
    TypeToken<BrandShowConfig> brandShowConfigType = TypeToken.get(BrandShowConfig.class);
    TypeToken<HotWordSearchConfig> hotWordSearchConfigType = TypeToken.get(HotWordSearchConfig.class);
    TypeToken<ActivityHint> activityHintType = TypeToken.get(ActivityHint.class);
    TypeToken<KwaiBoardInfo> boardInfoType = TypeToken.get(KwaiBoardInfo.class);
    TypeToken<WidgetDialogConfig> widgetDialogConfigType = TypeToken.get(WidgetDialogConfig.class);
    TypeToken<TextConfig> textConfigType = TypeToken.get(TextConfig.class);
    TypeToken<RewardConfig> rewardConfigType = TypeToken.get(RewardConfig.class);
    TypeToken<ItemConfig> itemConfigType = TypeToken.get(ItemConfig.class);
    TypeToken<EvdeLiaConfig> evdeLiaConfigType = TypeToken.get(EvdeLiaConfig.class);
    // Must be assigned before the next statement, which wraps this exact field value; if the two
    // were swapped, the list adapter would receive null as its element adapter.
    this.friendSourceAdapter = gson.getAdapter(friendSourceType);
    // Wraps friendSourceAdapter with a ListInstantiator for FriendSource, so each array element is
    // delegated to the element adapter resolved just above.
    this.friendSourceListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(friendSourceAdapter, new KnownTypeAdapters.ListInstantiator<FriendSource>());
    this.adIconAdapter = gson.getAdapter(sizeConfigType);
    this.refluxActionMapAdapter = gson.getAdapter(actionFlagConfigType);
    this.kolInvitationAdapter = gson.getAdapter(entranceConfigType);
    this.bookInfoAdapter = gson.getAdapter(productConfigType);
    this.socialStarAdapter = gson.getAdapter(linkConfigType);
    this.frequentSearchWordAdapter = gson.getAdapter(frequencyConfigType);
    this.performanceSdkConfigAdapter = gson.getAdapter(performanceSdkConfigType);
    // Built directly around KnownTypeAdapters.INTEGER instead of through gson, so whatever gson has
    // registered for Integer is not consulted for this list.
    this.displayMusicianPlanAdapter = new KnownTypeAdapters.ListTypeAdapter<>(KnownTypeAdapters.INTEGER, new KnownTypeAdapters.ListInstantiator<Integer>());
    this.ringtoneConversionAdapter = gson.getAdapter(downloadAppConfigType);
    this.avatarPendantAdapter = gson.getAdapter(pendantConfigType);
    this.gameCenterAdapter = gson.getAdapter(gameConfigType);
    // Uses the token published by PhoneOneKeyLoginConfig$TypeAdapter instead of a locally built
    // one, so gson resolves whatever type that token names and the result is stored for the
    // "ispLoginConfig" key.
    this.ispLoginConfigAdapter = gson.getAdapter(PhoneOneKeyLoginConfig$TypeAdapter.TYPE_TOKEN);
    this.badgeConfigAdapter = gson.getAdapter(badgeConfigType);
    // Unlike the Integer and String lists, this collection adapter comes from gson, so any adapter
    // registered on gson for Set<String> takes part here.
    this.oldClientLogWhitelistAdapter = gson.getAdapter(oldClientLogWhitelistType);
    this.courseSettingAdapter = gson.getAdapter(popupConfigType);
    this.actionSurveyAdapter = gson.getAdapter(dominoConfigType);
    this.merchantShopAdapter = gson.getAdapter(merchantShopConfigType);
    this.profilePagePrefetchAdapter = gson.getAdapter(profilePageInfoType);
    this.adConfigAdapter = gson.getAdapter(brandShowConfigType);
    // Like the Integer list above, built without gson, around TypeAdapters.STRING.
    this.tagReportTasksAdapter = new KnownTypeAdapters.ListTypeAdapter<>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<String>());
    this.hotWordSearchAdapter = gson.getAdapter(hotWordSearchConfigType);
    this.thanosActivityHitAdapter = gson.getAdapter(activityHintType);
    // Depends on thanosActivityHitAdapter having been assigned by the previous statement; it is
    // the element adapter passed in.
    this.activityHintsAdapter = new KnownTypeAdapters.ListTypeAdapter<>(thanosActivityHitAdapter, new KnownTypeAdapters.ListInstantiator<ActivityHint>());
    this.boardInfoAdapter = gson.getAdapter(boardInfoType);
    // Depends in the same way on boardInfoAdapter, assigned on the line before.
    this.boardInfoListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(boardInfoAdapter, new KnownTypeAdapters.ListInstantiator<KwaiBoardInfo>());
    this.widgetDialogAdapter = gson.getAdapter(widgetDialogConfigType);
    this.backGroundConfigAdapter = gson.getAdapter(textConfigType);
    this.coinRewardAdapter = gson.getAdapter(rewardConfigType);
    this.ecommercePromotionAdapter = gson.getAdapter(itemConfigType);
    this.evdeLiaAuthorAdapter = gson.getAdapter(evdeLiaConfigType);
  }

  @Override
  public void write(JsonWriter out, Object object) throws IOException {
    // The cast runs before the patch check, so an argument that is not a StartupConfig throws
    // ClassCastException even when a patch would have handled the call; null casts without error.
    StartupConfig model = (StartupConfig) object;
    // When PatchProxy reports the call as handled, nothing has been written yet, and the patch is
    // left responsible for everything sent to out.
    if (PatchProxy.applyVoidTwoRefs(out, model, this, StartupCommonPojo$TypeAdapter.class, "2")) {
      return;
    }
    // A null model takes its own exit before anything else is emitted, so the final out.endObject() is not
    // reached for it either.
    if (model == null) {
      // Emits the JSON null literal in place of an object, so read, seeing a NULL token, returns
      // null and the round trip is preserved.
      out.nullValue();
      return;
    }
    // Every return has to come before this point; from here the method runs straight through to
    // out.endObject() at the end.
    out.beginObject();
    // Primitive fields are written on every call, whatever their value; a model whose mInChina is
    // false still produces "china": false, which read then assigns back.
    out.name("china");
    out.value(model.mInChina);
    out.name("syncNtpSuccessLogRatio");
    // A float ratio read back through PrimitiveFloatTypeAdapter; if it is NaN or infinite,
    // JsonWriter rejects it unless the writer is lenient, and the object is left unfinished.
    out.value(model.mSyncNtpSuccessLogRatio);
    out.name("feed_thumbnail_sample_duration_ms");
    out.value(model.mFeedThumbnailSampleDurationMs);
    out.name("magic_emoji_enable");
    out.value(model.mMagicEmojiEnable);
    out.name("accountProtectVisible");
    out.value(model.mAccountProtectVisible);
    out.name("player_type");
    out.value(model.mPlayerType);
    out.name("h265_play_on");
    out.value(model.mIsH265PlayEnabled);
    out.name("fansTopOn");
    out.value(model.mFansTopOn);
    out.name("displayBaiduLogo");
    out.value(model.mDisplayBaiduLogo);
    out.name("enableAdvEditOldBanner");
    out.value(model.mEnableAdvEditOldBanner);
    out.name("testinAbTestOn");
    out.value(model.mTestinAbTestOn);
    // Reference fields are guarded: when mFriendSources is null, the "friendSources" key is left
    // out entirely rather than written as null, so a later read never visits that case and keeps
    // StartupConfig's default for the field.
    if (model.mFriendSources != null) {
      out.name("friendSources");
      friendSourceListAdapter.write(out, model.mFriendSources);
    }
    out.name("gInsightOn");
    out.value(model.mGInsightEnabled);
    out.name("videoMillisShort");
    out.value(model.mVideoMillisShort);
    out.name("snapShowHour");
    out.value(model.mSnapShowHour);
    out.name("enableCommentShowUpload");
    out.value(model.mEnableCommentShowUpload);
    out.name("enableUploadMusic");
    out.value(model.mEnableUploadMusic);
    if (model.mAdIconConfig != null) {
      out.name("adIcon");
      adIconAdapter.write(out, model.mAdIconConfig);
    }
    out.name("blockPushSdkInvokeApp");
    out.value(model.mBlockPushSdkInvokeApp);
    if (model.mDisclaimerToast != null) {
      out.name("disclaimerToast");
      // String fields go through TypeAdapters.STRING rather than out.value, matching the
      // TypeAdapters.STRING.read call the same key uses in read.
      TypeAdapters.STRING.write(out, model.mDisclaimerToast);
    }
    if (model.mRefluxConfig != null) {
      out.name("refluxActionMap");
      refluxActionMapAdapter.write(out, model.mRefluxConfig);
    }
    out.name("notRecommendToContactsOption");
    out.value(model.mNotRecommendToContactsOption);
    out.name("enableGiftUnfollowUI");
    out.value(model.mEnableGiftUnfollowUI);
    out.name("notShareLiveStreamFragmentOption");
    out.value(model.mNotShareLiveStreamFragmentOption);
    out.name("followFansListVisibleGroup");
    out.value(model.mGuestFollowFansListGroup);
    if (model.mKolInvitationInfo != null) {
      out.name("kolInvitation");
      kolInvitationAdapter.write(out, model.mKolInvitationInfo);
    }
    // This key and "renwokanPromote" below both go through bookInfoAdapter but come from different
    // fields, so each emits its own nested object.
    if (model.mKcardBookInfo != null) {
      out.name("kcardPromote");
      bookInfoAdapter.write(out, model.mKcardBookInfo);
    }
    if (model.mRenwokanBookInfo != null) {
      out.name("renwokanPromote");
      bookInfoAdapter.write(out, model.mRenwokanBookInfo);
    }
    if (model.mSocialStarConfig != null) {
      out.name("socialStarEntrance");
      socialStarAdapter.write(out, model.mSocialStarConfig);
    }
    out.name("disableSharePhotoToMessage");
    out.value(model.mMessageShareDisable);
    out.name("kpgDecoderType");
    out.value(model.mKpgDecoderType);
    out.name("enableOpenedAppStat");
    out.value(model.mEnableOpenedAppStat);
    out.name("enableFanstopFlameEntrance");
    out.value(model.mFanstopFlameClickable);
    out.name("enableProfileFanstopEntance");
    out.value(model.mShowFanstopProfileEntrance);
    if (model.mFansTopBubbleDesc != null) {
      out.name("bubbleDesc");
      TypeAdapters.STRING.write(out, model.mFansTopBubbleDesc);
    }
    out.name("fansTopPromoteType");
    out.value(model.mFansTopPromoteType);
    if (model.mFansTopPromoteText != null) {
      out.name("fansTopPromoteText");
      TypeAdapters.STRING.write(out, model.mFansTopPromoteText);
    }
    out.name("foldupCommentThreshold");
    out.value(model.mFoldupCommentThreshold);
    // The key says disable while the field is mNewRegister; read stores the value back into the
    // same field, so the stored boolean round-trips unchanged whatever the names suggest.
    out.name("disableNewRegister");
    out.value(model.mNewRegister);
    // Written as a plain value and read back in read with the boolean helper, so this key carries
    // a boolean despite its name.
    out.name("promoteCameraFps");
    out.value(model.mPromoteCameraFps);
    if (model.mFrequentSearchWord != null) {
      out.name("frequentSearchWordDef");
      frequentSearchWordAdapter.write(out, model.mFrequentSearchWord);
    }
    out.name("disablePushSwitch");
    out.value(model.mDisablePushSwitch);
    out.name("enableForeignAppRegEntrance");
    out.value(model.mEnableForeignAppReg);
    out.name("searchSuggestInterval");
    out.value(model.mSearchSuggestInterval);
    out.name("enableTaoPass");
    out.value(model.mEnableTaoPass);
    out.name("disableAccountAppeal");
    out.value(model.mDisableAccountAppeal);
    out.name("disableSystemThumbnail");
    out.value(model.mDisableSystemThumbnail);
    out.name("enableHwSdkLoaded");
    out.value(model.mEnableHwSdkLoaded);
    out.name("enableCollectLocalMusic");
    out.value(model.mEnableCollectLocalMusic);
    // Key and field names differ here: "slidePreloadSize" is written from mSlidePrefetchSize and
    // read back into it as a long, and "slideTriggerPreloadSize" pairs with
    // mSlideTriggerPrefetchSize the same way.
    out.name("slidePreloadSize");
    out.value(model.mSlidePrefetchSize);
    out.name("slideTriggerPreloadSize");
    out.value(model.mSlideTriggerPrefetchSize);
    out.name("disableDownloadCenter");
    out.value(model.mDisableDownloadCenter);
    out.name("showDownloadCenterBadge");
    out.value(model.mShowDownloadCenterBadge);
    if (model.mOriginalProtectionUrl != null) {
      out.name("originalProtectionUrl");
      TypeAdapters.STRING.write(out, model.mOriginalProtectionUrl);
    }
    out.name("skipJalraTraLiveInterval");
    out.value(model.mSkipJalraTraLiveInterval);
    out.name("tokenShareClipboardDetectDisabled");
    out.value(model.mTokenShareClipboardDetectDisabled);
    out.name("wechatShareType");
    out.value(model.mWechatShareType);
    out.name("wechatTimelineShareType");
    out.value(model.mWechatTimelineShareType);
    out.name("qqShareType");
    out.value(model.mQQShareType);
    out.name("qqZoneShareType");
    out.value(model.mQQZoneShareType);
    if (model.mShareTokenRegex != null) {
      out.name("shareTokenRegex");
      TypeAdapters.STRING.write(out, model.mShareTokenRegex);
    }
    out.name("enableFanstopForFriendsEntrance");
    out.value(model.mIsFanstopForFriendsEntranceEnabled);
    out.name("enableFanstopForOthersEntrance");
    out.value(model.mIsFanstopForOthersEntranceEnabled);
    out.name("disableRecordWhenLongVideoUpload");
    out.value(model.mDisableRecordWhenLongVideoUpload);
    if (model.mTaoPassRegex != null) {
      out.name("merchantShearPlatePasswordRegex");
      TypeAdapters.STRING.write(out, model.mTaoPassRegex);
    }
    out.name("defaultDisableSameFrame");
    out.value(model.mSameFrameSwitchDefaultDisabled);
    out.name("enableProtector");
    out.value(model.mEnableProtector);
    // Another float written with out.value; the remark about non-finite values above applies to it
    // too.
    out.name("protectorRatio");
    out.value(model.mProtectorRatio);
    if (model.mPerformanceSdkConfig != null) {
      out.name("performanceMonitor");
      performanceSdkConfigAdapter.write(out, model.mPerformanceSdkConfig);
    }
    out.name("disableShareOriginalSoundTrack");
    out.value(model.mDisableShareOriginalSoundTrack);
    out.name("disableDaGlasses");
    out.value(model.mDisableDaGlasses);
    if (model.mDaGlassesBuyUrl != null) {
      out.name("daGlassesBuyUrl");
      TypeAdapters.STRING.write(out, model.mDaGlassesBuyUrl);
    }
    out.name("disableDaGlassesDownload");
    out.value(model.mDisableDaGlassesDownload);
    out.name("commentCarouselFirstRollDuration");
    out.value(model.mCommentCarouselFirstRollDuration);
    out.name("commentCarouselNormalRollDuration");
    out.value(model.mCommentCarouselNormalRollDuration);
    out.name("enableStandardSSL");
    out.value(model.mEnableStandardSSL);
    out.name("enablePYMKSectionTitle");
    out.value(model.mEnablePYMKSectionTitle);
    // "followMoreLiveMaxRetryTimes" is fed from mFollowLiveMaxCheckNoMorePage and read back as an
    // int into the same field.
    out.name("followMoreLiveMaxRetryTimes");
    out.value(model.mFollowLiveMaxCheckNoMorePage);
    out.name("showOneYuanFirstChargeBadge");
    out.value(model.mShowRechargeFirstTimeDot);
    out.name("disableAutoUploadUserLog");
    out.value(model.mDisableAutoUploadUserLog);
    // Emitted as a JSON array of numbers through displayMusicianPlanAdapter; a null list omits the
    // key, as with every other guarded field.
    if (model.mDisplayMusicianPlanMusicTypes != null) {
      out.name("displayMusicianPlanMusicTypes");
      displayMusicianPlanAdapter.write(out, model.mDisplayMusicianPlanMusicTypes);
    }
    if (model.mRingtone66Config != null) {
      out.name("ringtoneConversion");
      ringtoneConversionAdapter.write(out, model.mRingtone66Config);
    }
    out.name("holdShareTokenDialog");
    out.value(model.mHoldShareTokenDialog);
    if (model.mAvatarPendantConfig != null) {
      out.name("avatarPendantConfig");
      avatarPendantAdapter.write(out, model.mAvatarPendantConfig);
    }
    if (model.mGameCenterConfig != null) {
      out.name("gameCenterConfig");
      gameCenterAdapter.write(out, model.mGameCenterConfig);
    }
    // The key is "ispLoginConfig" while the field is mPhoneOneKeyLoginConfig; both directions use
    // ispLoginConfigAdapter.
    if (model.mPhoneOneKeyLoginConfig != null) {
      out.name("ispLoginConfig");
      ispLoginConfigAdapter.write(out, model.mPhoneOneKeyLoginConfig);
    }
    if (model.mBadgeConfig != null) {
      out.name("badgeConfig");
      badgeConfigAdapter.write(out, model.mBadgeConfig);
    }
    out.name("followMomentInterval");
    out.value(model.mFollowMomentInterval);
    out.name("followMomentPopupCloseTime");
    out.value(model.mFollowMomentPopupCloseTime);
    out.name("minFollowMomentCount");
    out.value(model.mMinFollowMomentCount);
    out.name("videoMillisLong");
    out.value(model.mVideoMillisLong);
    out.name("soundTrackPromoteAfterPlayTime");
    out.value(model.mSoundTrackPromoteAfterPlayTime);
    out.name("enableMoment");
    out.value(model.mEnableMoment);
    out.name("disableSoundTrackChangeName");
    out.value(model.mDisableSoundTrackChangeName);
    out.name("maxPhotoCollectCount");
    out.value(model.mMaxPhotoCollectCount);
    out.name("myfollowReservePosInSecond");
    out.value(model.mFollowReservePosInSecond);
    out.name("disableWebviewEvaluateJavascript");
    out.value(model.mDisableWebviewEvaluateJavascript);
    out.name("maxBatchUserShareCount");
    out.value(model.mMaxBatchUserShareCount);
    out.name("maxBatchPhotoShareCount");
    out.value(model.mMaxBatchPhotoShareCount);
    out.name("enableMmkv");
    out.value(model.mEnableMmkv);
    out.name("enableJsRunOnUiThread");
    out.value(model.mEnableJsRunOnUiThread);
    out.name("realtimeClientLogFallback");
    out.value(model.mFallbackRealTimeLog);
    // Written from the Set, so the array holds at most one copy of each string, in whatever order
    // the set iterates.
    if (model.mOldClientLogWhitelist != null) {
      out.name("oldClientLogWhitelist");
      oldClientLogWhitelistAdapter.write(out, model.mOldClientLogWhitelist);
    }
    if (model.mStartupCourseConfig != null) {
      out.name("courseSettingInfo");
      courseSettingAdapter.write(out, model.mStartupCourseConfig);
    }
    out.name("enableHotCommentNewStyle");
    out.value(model.mEnableHotCommentNewStyle);
    if (model.mActionSurveyConfig != null) {
      out.name("actionSurveyConfig");
      actionSurveyAdapter.write(out, model.mActionSurveyConfig);
    }
    out.name("loginAgreementUnchecked");
    out.value(model.mLoginAgreementUnChecked);
    if (model.mMerchantShopConfig != null) {
      out.name("merchantShopConfig");
      merchantShopAdapter.write(out, model.mMerchantShopConfig);
    }
    out.name("enableCollectVerticalClassification");
    out.value(model.mEnableCollectVerticalClassification);
    out.name("roamingHotFeedExp");
    out.value(model.mRoamingHotFeedExp);
    out.name("showSameFollowButton");
    out.value(model.mShowSameFollowButton);
    if (model.mProfilePageInfo != null) {
      out.name("profilePagePrefetchInfo");
      profilePagePrefetchAdapter.write(out, model.mProfilePageInfo);
    }
    if (model.mAdCommonStartConfig != null) {
      out.name("adConfig");
      adConfigAdapter.write(out, model.mAdCommonStartConfig);
    }
    out.name("disableLaunchOpt");
    out.value(model.mDisableLaunchOpt);
    out.name("likeReasonCollectInterval");
    out.value(model.mLikeReasonCollectInterval);
    // Written as a number and read back with the int helper, not the boolean one, despite the
    // "Flag" in the key.
    out.name("thirdPartySdkCrashEnableFlag");
    out.value(model.mThirdPartySdkCrashEnableFlag);
    if (model.mDraftOffLineBubbleText != null) {
      out.name("draftOffLineBubbleText");
      TypeAdapters.STRING.write(out, model.mDraftOffLineBubbleText);
    }
    out.name("nearbyTabShowCityName");
    out.value(model.mNearbyTabShowCityName);
    out.name("enableUnifiedRedDot");
    out.value(model.mEnableUnifiedRedDot);
    out.name("enableMyfollowTabNotify");
    out.value(model.mEnableFollowTabNotify);
    if (model.mFeedbackAndHelpLinkUrl != null) {
      out.name("feedbackAndHelpLinkUrl");
      TypeAdapters.STRING.write(out, model.mFeedbackAndHelpLinkUrl);
    }
    // The field mTagReportTasks is written under "tagLeaderboardEvent"; renaming either string
    // breaks the match with the case of the same name in read.
    if (model.mTagReportTasks != null) {
      out.name("tagLeaderboardEvent");
      tagReportTasksAdapter.write(out, model.mTagReportTasks);
    }
    if (model.mThanosHotWordSearchConfig != null) {
      out.name("hotWordSearchConfig");
      hotWordSearchAdapter.write(out, model.mThanosHotWordSearchConfig);
    }
    // The list field mThanosActivityHits goes out under "activityHints" through the list adapter
    // built around thanosActivityHitAdapter.
    if (model.mThanosActivityHits != null) {
      out.name("activityHints");
      activityHintsAdapter.write(out, model.mThanosActivityHits);
    }
    // The two comment-area counters map to mNoticeCountSession and mNoticeCountDay, and read reads
    // both back as longs.
    out.name("noticeCountOfCommentAreaForColdStart");
    out.value(model.mNoticeCountSession);
    out.name("noticeCountOfCommentAreaForOneDay");
    out.value(model.mNoticeCountDay);
    if (model.mBoardInfoList != null) {
      out.name("boards");
      boardInfoListAdapter.write(out, model.mBoardInfoList);
    }
    if (model.mWidgetDialogConfig != null) {
      out.name("coinWidgetDialog");
      widgetDialogAdapter.write(out, model.mWidgetDialogConfig);
    }
    out.name("disableUseOldToken");
    out.value(model.mDisableUseOldToken);
    out.name("disableKaraokeDuetRecording");
    out.value(model.mDisableKtvChorus);
    if (model.mBackGroundConfig != null) {
      out.name("backGroundConfig");
      backGroundConfigAdapter.write(out, model.mBackGroundConfig);
    }
    if (model.mCoinRewardConfig != null) {
      out.name("nebulaPhotoCoinReward");
      coinRewardAdapter.write(out, model.mCoinRewardConfig);
    }
    // Despite the "enable" prefix, read treats this key as an int, so it is emitted as a number
    // such as 1 rather than true.
    out.name("enableHotRelatedSearch");
    out.value(model.mEnableHotRelatedSearch);
    out.name("enableEspMobilePromotion");
    out.value(model.mEnableEspMobilePromotion);
    if (model.mECommercePromotionorConfig != null) {
      out.name("ecommercePromotionorEntrance");
      ecommercePromotionAdapter.write(out, model.mECommercePromotionorConfig);
    }
    out.name("enableMerchantEntrance");
    out.value(model.mEnableMerchantEntrance);
    if (model.mMusicianPlanH5Url != null) {
      out.name("kwaiMusicianPlanH5Url");
      TypeAdapters.STRING.write(out, model.mMusicianPlanH5Url);
    }
    if (model.mEvdeLiaAuthorInfo != null) {
      out.name("magicFaceAuthorH5Info");
      evdeLiaAuthorAdapter.write(out, model.mEvdeLiaAuthorInfo);
    }
    out.name("showAtMeTabSettings");
    out.value(model.mShowAtMeTabSettings);
    out.name("showAtMeTabPhotoPrivacySettings");
    out.value(model.mShowAtMeTabPhotoPrivacySettings);
    // Also handled as an int in both directions, not as a boolean.
    out.name("disableMusicFavorite");
    out.value(model.mDisableMusicFavorite);
    out.name("phoneLoginRegisterDefaultMode");
    out.value(model.mPhoneLoginMode);
    if (model.mMusicBillboardH5Url != null) {
      out.name("kwaiMusicBillboardH5Url");
      TypeAdapters.STRING.write(out, model.mMusicBillboardH5Url);
    }
    // Pairs with out.beginObject() above and is reached only for a non-null model.
    out.endObject();
  }

  /**
   * Returns null for a JSON null or for any non-object value, and otherwise a StartupConfig; the
   * result is typed Object because of the raw superclass.
   */
  @Override
  public Object read(JsonReader in) throws IOException {
    // PatchProxyResult.class acts as a sentinel meaning "not handled"; any other result, null
    // included, is returned at once without touching the reader.
    Object result = PatchProxy.applyOneRefs(in, this, StartupCommonPojo$TypeAdapter.class, "3");
    if (result != PatchProxyResult.class) {
      return (StartupConfig) result;
    }
    // peek only inspects the next token without consuming it, so each branch below has to consume
    // it itself.
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      // Consumes the null literal so the reader moves past it before returning.
      in.nextNull();
      return null;
    }
    // Any token other than an object start goes through in.skipValue() and then returns null; no
    // StartupConfig is created for it.
    if (JsonToken.BEGIN_OBJECT == token) {
      in.beginObject();
    } else {
      // For input such as [1, 2] or "text", skipValue consumes the whole value, nested arrays
      // included, so the caller's reader stays in step and receives null instead of an exception.
      in.skipValue();
      return null;
    }
    // Created only after the object start has been consumed; every key the JSON omits keeps the
    // value this constructor gives it.
    StartupConfig model = new StartupConfig();
    // hasNext turns false at the closing brace, after which the brace is consumed below.
    while (in.hasNext()) {
      // The switch compares names exactly and is case-sensitive, so "China" does not match "china"
      // and is skipped. A key that appears twice is assigned twice, and the later value wins.
      String s = in.nextName();
      // Every handled case must end in continue. Falling out of the switch sends the key to
      // in.skipValue() below, which is the path kept for unknown keys.
      switch (s) {
        case "china":
        // Each primitive helper receives the field's current value along with the reader, and the
        // value it returns replaces the field.
        model.mInChina = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mInChina);
        continue;
        case "syncNtpSuccessLogRatio":
        // Read with the float helper, matching the float written by write.
        model.mSyncNtpSuccessLogRatio = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mSyncNtpSuccessLogRatio);
        continue;
        case "feed_thumbnail_sample_duration_ms":
        // Read with the long helper; note that "videoMillisShort" below uses the int helper
        // instead.
        model.mFeedThumbnailSampleDurationMs = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mFeedThumbnailSampleDurationMs);
        continue;
        case "magic_emoji_enable":
        model.mMagicEmojiEnable = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mMagicEmojiEnable);
        continue;
        case "accountProtectVisible":
        model.mAccountProtectVisible = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mAccountProtectVisible);
        continue;
        case "player_type":
        model.mPlayerType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPlayerType);
        continue;
        case "h265_play_on":
        model.mIsH265PlayEnabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsH265PlayEnabled);
        continue;
        case "fansTopOn":
        model.mFansTopOn = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mFansTopOn);
        continue;
        case "displayBaiduLogo":
        model.mDisplayBaiduLogo = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisplayBaiduLogo);
        continue;
        case "enableAdvEditOldBanner":
        model.mEnableAdvEditOldBanner = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableAdvEditOldBanner);
        continue;
        case "testinAbTestOn":
        model.mTestinAbTestOn = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mTestinAbTestOn);
        continue;
        case "friendSources":
        // Replaces the whole list with what the list adapter builds from this array; nothing is
        // merged with an earlier value.
        model.mFriendSources = friendSourceListAdapter.read(in);
        continue;
        case "gInsightOn":
        model.mGInsightEnabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mGInsightEnabled);
        continue;
        case "videoMillisShort":
        model.mVideoMillisShort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mVideoMillisShort);
        continue;
        case "snapShowHour":
        model.mSnapShowHour = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSnapShowHour);
        continue;
        case "enableCommentShowUpload":
        model.mEnableCommentShowUpload = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableCommentShowUpload);
        continue;
        case "enableUploadMusic":
        model.mEnableUploadMusic = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableUploadMusic);
        continue;
        case "adIcon":
        model.mAdIconConfig = adIconAdapter.read(in);
        continue;
        case "blockPushSdkInvokeApp":
        model.mBlockPushSdkInvokeApp = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mBlockPushSdkInvokeApp);
        continue;
        case "disclaimerToast":
        // TypeAdapters.STRING returns null for a JSON null, so "disclaimerToast": null clears the
        // field, and the next write leaves the key out. A number token such as 42 is stored as the
        // text "42".
        model.mDisclaimerToast = TypeAdapters.STRING.read(in);
        continue;
        case "refluxActionMap":
        model.mRefluxConfig = refluxActionMapAdapter.read(in);
        continue;
        case "notRecommendToContactsOption":
        model.mNotRecommendToContactsOption = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mNotRecommendToContactsOption);
        continue;
        case "enableGiftUnfollowUI":
        model.mEnableGiftUnfollowUI = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableGiftUnfollowUI);
        continue;
        case "notShareLiveStreamFragmentOption":
        model.mNotShareLiveStreamFragmentOption = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mNotShareLiveStreamFragmentOption);
        continue;
        case "followFansListVisibleGroup":
        model.mGuestFollowFansListGroup = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mGuestFollowFansListGroup);
        continue;
        case "kolInvitation":
        model.mKolInvitationInfo = kolInvitationAdapter.read(in);
        continue;
        case "kcardPromote":
        // This case and "renwokanPromote" use the same adapter but assign different fields, so
        // each key fills only its own field.
        model.mKcardBookInfo = bookInfoAdapter.read(in);
        continue;
        case "renwokanPromote":
        model.mRenwokanBookInfo = bookInfoAdapter.read(in);
        continue;
        case "socialStarEntrance":
        model.mSocialStarConfig = socialStarAdapter.read(in);
        continue;
        case "disableSharePhotoToMessage":
        model.mMessageShareDisable = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mMessageShareDisable);
        continue;
        case "kpgDecoderType":
        model.mKpgDecoderType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mKpgDecoderType);
        continue;
        case "enableOpenedAppStat":
        model.mEnableOpenedAppStat = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableOpenedAppStat);
        continue;
        case "enableFanstopFlameEntrance":
        model.mFanstopFlameClickable = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mFanstopFlameClickable);
        continue;
        case "enableProfileFanstopEntance":
        model.mShowFanstopProfileEntrance = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowFanstopProfileEntrance);
        continue;
        case "bubbleDesc":
        model.mFansTopBubbleDesc = TypeAdapters.STRING.read(in);
        continue;
        case "fansTopPromoteType":
        model.mFansTopPromoteType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mFansTopPromoteType);
        continue;
        case "fansTopPromoteText":
        model.mFansTopPromoteText = TypeAdapters.STRING.read(in);
        continue;
        case "foldupCommentThreshold":
        model.mFoldupCommentThreshold = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mFoldupCommentThreshold);
        continue;
        case "disableNewRegister":
        // Stored into mNewRegister, the same field write reads for this key.
        model.mNewRegister = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mNewRegister);
        continue;
        case "promoteCameraFps":
        // Read with the boolean helper, consistent with how write emits this key.
        model.mPromoteCameraFps = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mPromoteCameraFps);
        continue;
        case "frequentSearchWordDef":
        model.mFrequentSearchWord = frequentSearchWordAdapter.read(in);
        continue;
        case "disablePushSwitch":
        model.mDisablePushSwitch = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisablePushSwitch);
        continue;
        case "enableForeignAppRegEntrance":
        model.mEnableForeignAppReg = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableForeignAppReg);
        continue;
        case "searchSuggestInterval":
        model.mSearchSuggestInterval = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mSearchSuggestInterval);
        continue;
        case "enableTaoPass":
        model.mEnableTaoPass = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableTaoPass);
        continue;
        case "disableAccountAppeal":
        model.mDisableAccountAppeal = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableAccountAppeal);
        continue;
        case "disableSystemThumbnail":
        model.mDisableSystemThumbnail = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableSystemThumbnail);
        continue;
        case "enableHwSdkLoaded":
        model.mEnableHwSdkLoaded = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableHwSdkLoaded);
        continue;
        case "enableCollectLocalMusic":
        model.mEnableCollectLocalMusic = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableCollectLocalMusic);
        continue;
        case "slidePreloadSize":
        // Both preload sizes are read as longs into the differently named Prefetch fields.
        model.mSlidePrefetchSize = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mSlidePrefetchSize);
        continue;
        case "slideTriggerPreloadSize":
        model.mSlideTriggerPrefetchSize = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mSlideTriggerPrefetchSize);
        continue;
        case "disableDownloadCenter":
        model.mDisableDownloadCenter = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableDownloadCenter);
        continue;
        case "showDownloadCenterBadge":
        model.mShowDownloadCenterBadge = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowDownloadCenterBadge);
        continue;
        case "originalProtectionUrl":
        model.mOriginalProtectionUrl = TypeAdapters.STRING.read(in);
        continue;
        case "skipJalraTraLiveInterval":
        model.mSkipJalraTraLiveInterval = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mSkipJalraTraLiveInterval);
        continue;
        case "tokenShareClipboardDetectDisabled":
        model.mTokenShareClipboardDetectDisabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mTokenShareClipboardDetectDisabled);
        continue;
        case "wechatShareType":
        model.mWechatShareType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mWechatShareType);
        continue;
        case "wechatTimelineShareType":
        model.mWechatTimelineShareType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mWechatTimelineShareType);
        continue;
        case "qqShareType":
        model.mQQShareType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mQQShareType);
        continue;
        case "qqZoneShareType":
        model.mQQZoneShareType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mQQZoneShareType);
        continue;
        case "shareTokenRegex":
        model.mShareTokenRegex = TypeAdapters.STRING.read(in);
        continue;
        case "enableFanstopForFriendsEntrance":
        model.mIsFanstopForFriendsEntranceEnabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsFanstopForFriendsEntranceEnabled);
        continue;
        case "enableFanstopForOthersEntrance":
        model.mIsFanstopForOthersEntranceEnabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsFanstopForOthersEntranceEnabled);
        continue;
        case "disableRecordWhenLongVideoUpload":
        model.mDisableRecordWhenLongVideoUpload = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableRecordWhenLongVideoUpload);
        continue;
        case "merchantShearPlatePasswordRegex":
        model.mTaoPassRegex = TypeAdapters.STRING.read(in);
        continue;
        case "defaultDisableSameFrame":
        model.mSameFrameSwitchDefaultDisabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mSameFrameSwitchDefaultDisabled);
        continue;
        case "enableProtector":
        model.mEnableProtector = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableProtector);
        continue;
        case "protectorRatio":
        // Float helper for the second ratio field.
        model.mProtectorRatio = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mProtectorRatio);
        continue;
        case "performanceMonitor":
        model.mPerformanceSdkConfig = performanceSdkConfigAdapter.read(in);
        continue;
        case "disableShareOriginalSoundTrack":
        model.mDisableShareOriginalSoundTrack = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableShareOriginalSoundTrack);
        continue;
        case "disableDaGlasses":
        model.mDisableDaGlasses = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableDaGlasses);
        continue;
        case "daGlassesBuyUrl":
        model.mDaGlassesBuyUrl = TypeAdapters.STRING.read(in);
        continue;
        case "disableDaGlassesDownload":
        model.mDisableDaGlassesDownload = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableDaGlassesDownload);
        continue;
        case "commentCarouselFirstRollDuration":
        model.mCommentCarouselFirstRollDuration = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mCommentCarouselFirstRollDuration);
        continue;
        case "commentCarouselNormalRollDuration":
        model.mCommentCarouselNormalRollDuration = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mCommentCarouselNormalRollDuration);
        continue;
        case "enableStandardSSL":
        model.mEnableStandardSSL = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableStandardSSL);
        continue;
        case "enablePYMKSectionTitle":
        model.mEnablePYMKSectionTitle = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnablePYMKSectionTitle);
        continue;
        case "followMoreLiveMaxRetryTimes":
        // The retry-times key is stored into mFollowLiveMaxCheckNoMorePage as an int.
        model.mFollowLiveMaxCheckNoMorePage = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mFollowLiveMaxCheckNoMorePage);
        continue;
        case "showOneYuanFirstChargeBadge":
        model.mShowRechargeFirstTimeDot = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowRechargeFirstTimeDot);
        continue;
        case "disableAutoUploadUserLog":
        model.mDisableAutoUploadUserLog = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableAutoUploadUserLog);
        continue;
        case "displayMusicianPlanMusicTypes":
        model.mDisplayMusicianPlanMusicTypes = displayMusicianPlanAdapter.read(in);
        continue;
        case "ringtoneConversion":
        model.mRingtone66Config = ringtoneConversionAdapter.read(in);
        continue;
        case "holdShareTokenDialog":
        model.mHoldShareTokenDialog = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mHoldShareTokenDialog);
        continue;
        case "avatarPendantConfig":
        model.mAvatarPendantConfig = avatarPendantAdapter.read(in);
        continue;
        case "gameCenterConfig":
        model.mGameCenterConfig = gameCenterAdapter.read(in);
        continue;
        case "ispLoginConfig":
        // The nested object is parsed by whatever adapter gson resolved from
        // PhoneOneKeyLoginConfig$TypeAdapter.TYPE_TOKEN.
        model.mPhoneOneKeyLoginConfig = ispLoginConfigAdapter.read(in);
        continue;
        case "badgeConfig":
        model.mBadgeConfig = badgeConfigAdapter.read(in);
        continue;
        case "followMomentInterval":
        model.mFollowMomentInterval = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mFollowMomentInterval);
        continue;
        case "followMomentPopupCloseTime":
        model.mFollowMomentPopupCloseTime = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mFollowMomentPopupCloseTime);
        continue;
        case "minFollowMomentCount":
        model.mMinFollowMomentCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mMinFollowMomentCount);
        continue;
        case "videoMillisLong":
        model.mVideoMillisLong = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mVideoMillisLong);
        continue;
        case "soundTrackPromoteAfterPlayTime":
        model.mSoundTrackPromoteAfterPlayTime = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSoundTrackPromoteAfterPlayTime);
        continue;
        case "enableMoment":
        model.mEnableMoment = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableMoment);
        continue;
        case "disableSoundTrackChangeName":
        model.mDisableSoundTrackChangeName = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableSoundTrackChangeName);
        continue;
        case "maxPhotoCollectCount":
        model.mMaxPhotoCollectCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mMaxPhotoCollectCount);
        continue;
        case "myfollowReservePosInSecond":
        model.mFollowReservePosInSecond = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mFollowReservePosInSecond);
        continue;
        case "disableWebviewEvaluateJavascript":
        model.mDisableWebviewEvaluateJavascript = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableWebviewEvaluateJavascript);
        continue;
        case "maxBatchUserShareCount":
        model.mMaxBatchUserShareCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mMaxBatchUserShareCount);
        continue;
        case "maxBatchPhotoShareCount":
        model.mMaxBatchPhotoShareCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mMaxBatchPhotoShareCount);
        continue;
        case "enableMmkv":
        model.mEnableMmkv = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableMmkv);
        continue;
        case "enableJsRunOnUiThread":
        model.mEnableJsRunOnUiThread = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableJsRunOnUiThread);
        continue;
        case "realtimeClientLogFallback":
        model.mFallbackRealTimeLog = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mFallbackRealTimeLog);
        continue;
        case "oldClientLogWhitelist":
        // Parsed by gson's Set<String> adapter, so repeated strings in the array collapse to one
        // entry.
        model.mOldClientLogWhitelist = oldClientLogWhitelistAdapter.read(in);
        continue;
        case "courseSettingInfo":
        model.mStartupCourseConfig = courseSettingAdapter.read(in);
        continue;
        case "enableHotCommentNewStyle":
        model.mEnableHotCommentNewStyle = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableHotCommentNewStyle);
        continue;
        case "actionSurveyConfig":
        model.mActionSurveyConfig = actionSurveyAdapter.read(in);
        continue;
        case "loginAgreementUnchecked":
        model.mLoginAgreementUnChecked = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mLoginAgreementUnChecked);
        continue;
        case "merchantShopConfig":
        model.mMerchantShopConfig = merchantShopAdapter.read(in);
        continue;
        case "enableCollectVerticalClassification":
        model.mEnableCollectVerticalClassification = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableCollectVerticalClassification);
        continue;
        case "roamingHotFeedExp":
        model.mRoamingHotFeedExp = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mRoamingHotFeedExp);
        continue;
        case "showSameFollowButton":
        model.mShowSameFollowButton = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowSameFollowButton);
        continue;
        case "profilePagePrefetchInfo":
        model.mProfilePageInfo = profilePagePrefetchAdapter.read(in);
        continue;
        case "adConfig":
        model.mAdCommonStartConfig = adConfigAdapter.read(in);
        continue;
        case "disableLaunchOpt":
        model.mDisableLaunchOpt = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableLaunchOpt);
        continue;
        case "likeReasonCollectInterval":
        model.mLikeReasonCollectInterval = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mLikeReasonCollectInterval);
        continue;
        case "thirdPartySdkCrashEnableFlag":
        // Read as an int, matching write.
        model.mThirdPartySdkCrashEnableFlag = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mThirdPartySdkCrashEnableFlag);
        continue;
        case "draftOffLineBubbleText":
        model.mDraftOffLineBubbleText = TypeAdapters.STRING.read(in);
        continue;
        case "nearbyTabShowCityName":
        model.mNearbyTabShowCityName = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mNearbyTabShowCityName);
        continue;
        case "enableUnifiedRedDot":
        model.mEnableUnifiedRedDot = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableUnifiedRedDot);
        continue;
        case "enableMyfollowTabNotify":
        model.mEnableFollowTabNotify = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableFollowTabNotify);
        continue;
        case "feedbackAndHelpLinkUrl":
        model.mFeedbackAndHelpLinkUrl = TypeAdapters.STRING.read(in);
        continue;
        case "tagLeaderboardEvent":
        // Builds a List<String> with TypeAdapters.STRING for each element, stored in
        // mTagReportTasks.
        model.mTagReportTasks = tagReportTasksAdapter.read(in);
        continue;
        case "hotWordSearchConfig":
        model.mThanosHotWordSearchConfig = hotWordSearchAdapter.read(in);
        continue;
        case "activityHints":
        // Each array element is parsed by thanosActivityHitAdapter inside the list adapter.
        model.mThanosActivityHits = activityHintsAdapter.read(in);
        continue;
        case "noticeCountOfCommentAreaForColdStart":
        // The cold-start and one-day counters are both read as longs.
        model.mNoticeCountSession = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mNoticeCountSession);
        continue;
        case "noticeCountOfCommentAreaForOneDay":
        model.mNoticeCountDay = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mNoticeCountDay);
        continue;
        case "boards":
        model.mBoardInfoList = boardInfoListAdapter.read(in);
        continue;
        case "coinWidgetDialog":
        model.mWidgetDialogConfig = widgetDialogAdapter.read(in);
        continue;
        case "disableUseOldToken":
        model.mDisableUseOldToken = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableUseOldToken);
        continue;
        case "disableKaraokeDuetRecording":
        model.mDisableKtvChorus = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableKtvChorus);
        continue;
        case "backGroundConfig":
        model.mBackGroundConfig = backGroundConfigAdapter.read(in);
        continue;
        case "nebulaPhotoCoinReward":
        model.mCoinRewardConfig = coinRewardAdapter.read(in);
        continue;
        case "enableHotRelatedSearch":
        // Handed to the int helper, so the JSON is expected to hold a number here, as write
        // produces.
        model.mEnableHotRelatedSearch = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mEnableHotRelatedSearch);
        continue;
        case "enableEspMobilePromotion":
        model.mEnableEspMobilePromotion = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableEspMobilePromotion);
        continue;
        case "ecommercePromotionorEntrance":
        model.mECommercePromotionorConfig = ecommercePromotionAdapter.read(in);
        continue;
        case "enableMerchantEntrance":
        model.mEnableMerchantEntrance = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableMerchantEntrance);
        continue;
        case "kwaiMusicianPlanH5Url":
        model.mMusicianPlanH5Url = TypeAdapters.STRING.read(in);
        continue;
        case "magicFaceAuthorH5Info":
        model.mEvdeLiaAuthorInfo = evdeLiaAuthorAdapter.read(in);
        continue;
        case "showAtMeTabSettings":
        model.mShowAtMeTabSettings = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowAtMeTabSettings);
        continue;
        case "showAtMeTabPhotoPrivacySettings":
        model.mShowAtMeTabPhotoPrivacySettings = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowAtMeTabPhotoPrivacySettings);
        continue;
        case "disableMusicFavorite":
        // Also an int, matching write.
        model.mDisableMusicFavorite = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mDisableMusicFavorite);
        continue;
        case "phoneLoginRegisterDefaultMode":
        model.mPhoneLoginMode = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPhoneLoginMode);
        continue;
        case "kwaiMusicBillboardH5Url":
        // Last handled key; like the other string cases, a JSON null here leaves the field null.
        model.mMusicBillboardH5Url = TypeAdapters.STRING.read(in);
        continue;
      }
      // Reached only when no case matched; for an unknown key whose value is a nested object or
      // array, the whole value is consumed so that the next nextName call lands on a name.
      in.skipValue();
    }
    // Pairs with in.beginObject() above and runs once the loop ends; the model is returned with only the
    // matched keys applied.
    in.endObject();
    // The model carries every matched key applied in input order, with untouched fields left at
    // their constructor values.
    return model;
  }
}
