/*
 * Converts a PhotoMeta to and from an Android Parcel, and wraps one instance so it can be passed
 * as a Parcelable. The static write method produces the bytes and the static read method consumes
 * them. Both must visit the same fields in the same order with the same encodings, because the
 * parcel carries no field names or types. Both also share one IdentityCollection with the nested
 * $$Parcelable helpers they call, so an object reached twice in one pass is stored once and
 * afterwards referenced only by its integer key. Nullable collections, arrays and the boxed user
 * id are preceded by an int, where a negative value stands for null.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import com.kuaishou.android.model.entity.PlayerPanelFeatureType;
import com.kuaishou.android.model.feed.VisibilityExpiration$$Parcelable;
import com.kuaishou.android.model.music.Music$$Parcelable;
import com.kuaishou.android.model.music.MusicWheelInfo$$Parcelable;
import com.kwai.components.feedmodel.BottomEntryInfo$$Parcelable;
import com.kwai.components.feedmodel.HotSpotInfo$$Parcelable;
import com.kwai.components.feedmodel.KwaiCoinTaskInfo$$Parcelable;
import com.kwai.components.feedmodel.OperationBarInfo$$Parcelable;
import com.kwai.components.feedmodel.PhotoJudgementStatusInfo$$Parcelable;
import com.kwai.components.feedmodel.ProgressHighLightInfo;
import com.kwai.components.feedmodel.ProgressHighLightInfo$$Parcelable;
import com.kwai.components.feedmodel.RewardPhotoInfo$$Parcelable;
import com.kwai.components.feedmodel.SearchAiScriptInfo$$Parcelable;
import com.kwai.components.feedmodel.SummaryInfo$$Parcelable;
import com.kwai.components.feedmodel.feed.KaraokeChorusModel$$Parcelable;
import com.kwai.components.feedmodel.feed.KaraokeModel$$Parcelable;
import com.kwai.components.feedmodel.feed.KaraokeScoreInfo$$Parcelable;
import com.kwai.framework.model.ExtendableModelMap$$Parcelable;
import com.kwai.framework.model.user.QUserContactName;
import com.kwai.framework.model.user.QUserContactName$$Parcelable;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.User$$Parcelable;
import com.smile.gifmaker.mvps.utils.DefaultObservable;
import com.velbeno.gifshow.model.EditInfo$$Parcelable;
import com.velbeno.gifshow.model.SimpleEvdeLia;
import com.velbeno.gifshow.model.SimpleEvdeLia$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.photo.model.ActivityUserIconMode;
import app.photo.model.BottomComponentMaterial;
import app.photo.model.BizShowInfo;
import app.photo.model.CoCreateInfo;
import app.photo.model.CoCreateInvitationInfo;
import app.photo.model.CollectPopup;
import app.photo.model.IconStyle;
import app.photo.model.KgTag;
import app.photo.model.LabelFeatureEntry;
import app.photo.model.LikeActivityConfig;
import app.photo.model.LivePlaybackInfo;
import app.photo.model.OperationExpTagDisplayInfo;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import app.config4.ActionListConfig;
import app.decompose.container.ParcelableMapConverter;

import datamap.DataMapOwner;
import mvps.MvpsDefaultObservableOwner;

/**
 * Lets a PhotoMeta travel wherever a Parcelable is expected. getParcel hands back the same wrapped
 * reference. The static write and read do the per-field work, both for this wrapper and for any
 * outer model that embeds a PhotoMeta and passes in its own IdentityCollection.
 */
public class PhotoMeta$$Parcelable implements Parcelable, ParcelWrapper<PhotoMeta> {

    /**
     * Android finds this field by name when rebuilding the wrapper on the receiving side, so it
     * has to stay public, static and called CREATOR.
     */
    public static final Creator<PhotoMeta$$Parcelable> CREATOR = new Creator<PhotoMeta$$Parcelable>() {
        @Override
        public PhotoMeta$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty IdentityCollection, just as writeToParcel
            // starts a write with one. Identity keys therefore only mean something within a single
            // write and read of one parcel.
            return new PhotoMeta$$Parcelable(PhotoMeta$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoMeta$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects;
            // nothing is read from any parcel here.
            return new PhotoMeta$$Parcelable[size];
        }
    };

    /**
     * The wrapped model. The constructor keeps the caller's reference as it is, so changes made to
     * that object before writeToParcel runs show up in what gets written.
     */
    public PhotoMeta photoMeta;

    /**
     * No fields are read at construction time; the object's state is only captured when
     * writeToParcel is called.
     */
    public PhotoMeta$$Parcelable(PhotoMeta photoMeta) {
        this.photoMeta = photoMeta;
    }

    /**
     * Returns the wrapped reference itself, so whoever unwraps shares the instance with this
     * holder rather than getting a copy.
     */
    @Override
    public PhotoMeta getParcel() {
        return photoMeta;
    }

    /**
     * A fresh IdentityCollection per call means shared objects are de-duplicated only within the
     * graph reachable from this one PhotoMeta, in this one call.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed down unchanged to every nested helper call inside write.
        write(photoMeta, parcel, flags, new IdentityCollection());
    }

    /**
     * Appends one PhotoMeta record. It always starts with an identity int. The model's fields
     * follow in a fixed order only the first time this instance is seen in identityMap. Callers
     * that embed a PhotoMeta in a larger object pass their own identityMap, so shared references
     * across the whole graph are written once. Any change to the sequence below must be made at
     * the same position in read. Otherwise every later value would be decoded from the wrong
     * bytes.
     */
    public static void write(PhotoMeta photoMeta, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this exact instance was already written earlier in the same
        // pass.
        int identity = identityMap.getKey(photoMeta);
        if (identity != -1) {
            // This is a back-reference: only the existing key is written, with no fields, and read
            // answers it with the instance it already built. If a nested object points back at
            // this PhotoMeta, the second encounter costs one int instead of a second full copy,
            // and the recursion stops.
            parcel.writeInt(identity);
        } else {
            // The instance is registered before any field is written, so a nested writer that
            // reaches it again emits the back-reference above instead of recursing. The key
            // returned by put is the first int the reader sees for this record.
            parcel.writeInt(identityMap.put(photoMeta));
            // This is the first field after the identity key. read fetches it with the matching
            // readInt right after reserving its slot, which keeps the two sequences aligned from
            // the very start.
            parcel.writeInt(photoMeta.mRecoType);
            // Nested models are written by their own helpers with the same flags and identityMap.
            // Each helper emits its own identity key and fields, so the next field here starts
            // right after whatever that helper produced.
            QuestionnaireInfo$$Parcelable.write(photoMeta.mQuestionnaireInfo, parcel, flags, identityMap);
            // Long fields take a full writeLong, and read must use readLong at the matching
            // position. An int read here would shift every following value by four bytes.
            parcel.writeLong(photoMeta.mCollectCount);
            parcel.writeInt(photoMeta.mViewCount);
            // Booleans travel as an int, 1 for true and 0 for false. read treats only the value 1
            // as true.
            parcel.writeInt(photoMeta.mHasAtlasText ? 1 : 0);
            parcel.writeString(photoMeta.mAtlasDetailTitleType);
            parcel.writeInt(photoMeta.mEnhanceDescAreaCollectButton ? 1 : 0);
            parcel.writeInt(photoMeta.mFollowShootType);
            parcel.writeInt(photoMeta.mHated);
            SummaryInfo$$Parcelable.write(photoMeta.mSummaryInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mHasSurvey ? 1 : 0);
            // A null map is encoded as the size -1 alone. An empty map is encoded as size 0 with
            // no entries, so read can keep null and empty apart. For example, two entries are
            // written as 2, then key1, value1, key2, value2.
            if (photoMeta.mGeminiLogParams == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mGeminiLogParams.size());
                // Entries go out in the map's own iteration order as alternating key and value
                // strings. read puts them back into a HashMap, so that order is not kept.
                for (Map.Entry<String, String> entry : photoMeta.mGeminiLogParams.entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
            // The single nested mEvdeLia and the mMagicFaces list just below use the same helper
            // and identityMap. An object that is both mEvdeLia and a list entry is therefore
            // stored once and comes back as one shared instance.
            SimpleEvdeLia$$Parcelable.write(photoMeta.mEvdeLia, parcel, flags, identityMap);
            // Lists follow the same length-prefix pattern: -1 for null, otherwise the size
            // followed by each element through its helper. An element that was already written
            // appears only as its identity key.
            if (photoMeta.mMagicFaces == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mMagicFaces.size());
                for (SimpleEvdeLia evdeLia : photoMeta.mMagicFaces) {
                    SimpleEvdeLia$$Parcelable.write(evdeLia, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(photoMeta.mPlcHighPriorityThanBottomEntry ? 1 : 0);
            parcel.writeInt(photoMeta.mPhotoFollowingIntensify);
            if (photoMeta.mFeedbackEntryIds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mFeedbackEntryIds.size());
                // String elements are written directly with writeString. read takes them back one
                // by one with readString in the same loop order.
                for (String entryId : photoMeta.mFeedbackEntryIds)
                    parcel.writeString(entryId);
            }
            parcel.writeString(photoMeta.mDisplayTime);
            parcel.writeInt(photoMeta.mViewerEntrance ? 1 : 0);
            parcel.writeString(photoMeta.mPlcEntryStyleData);
            // Serializable fields use Java serialization inside the parcel instead of a helper, so
            // the value's class must be Serializable. Objects inside it are also not shared
            // through identityMap. An instance that is reachable both here and somewhere else
            // comes back as separate copies.
            parcel.writeSerializable(photoMeta.mLabelFeatureEntry);
            parcel.writeInt(photoMeta.mSimilarPhotoStyle);
            parcel.writeInt(photoMeta.mShowLikeCount ? 1 : 0);
            parcel.writeInt(photoMeta.mOverallDetailSlideDifferent);
            parcel.writeString(photoMeta.mRecommendHintTextSourceId);
            parcel.writeInt(photoMeta.mEnableStrengthenEntrance ? 1 : 0);
            // This nested record sits between two plain fields. Its helper's output length decides
            // where mAcquaintanceFeedRelationText starts, which is why the helper calls in write
            // and read must line up one for one.
            VisibilityExpiration$$Parcelable.write(photoMeta.mVisibilityExpiration, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mAcquaintanceFeedRelationText);
            parcel.writeInt(photoMeta.activityLike ? 1 : 0);
            parcel.writeInt(photoMeta.mIsPhotoCopyTop ? 1 : 0);
            parcel.writeInt(photoMeta.mIsPending ? 1 : 0);
            parcel.writeInt(photoMeta.mFastCommentType);
            parcel.writeInt(photoMeta.mEnableFullScreenPlay ? 1 : 0);
            parcel.writeInt(photoMeta.mShowFriendInviteButton ? 1 : 0);
            parcel.writeInt(photoMeta.mFriendsVisibility);
            parcel.writeInt(photoMeta.mInteractStickerType);
            parcel.writeInt(photoMeta.mEnableSpecialFocus ? 1 : 0);
            parcel.writeString(photoMeta.mAcquaintanceDetailRelationText);
            parcel.writeInt(photoMeta.mPhotoCommentLimitType);
            parcel.writeInt(photoMeta.mFromSourceType);
            OperationBarInfo$$Parcelable.write(photoMeta.mOperationBarInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mActionSurveyType);
            parcel.writeInt(photoMeta.mIsPlayFailed ? 1 : 0);
            CollectFeedInfo$$Parcelable.write(photoMeta.mCollectFeedInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mLiveRoomType);
            // mRecoReasonTag and the three TagItem lists further down (mAdminTagsModels,
            // mTagItems, mHotPageTagItems) all go through the same helper and identityMap. A
            // TagItem that appears in more than one of them is written once and read back as one
            // shared instance.
            TagItem$$Parcelable.write(photoMeta.mRecoReasonTag, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mHasEvdeLiaTag ? 1 : 0);
            // The boxed user id needs its own null marker: -1 alone for null, otherwise 1 followed
            // by the long. A value of 42 is written as 1 then 42, while null is written as just
            // -1.
            if (photoMeta.mUserId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(photoMeta.mUserId);
            }
            parcel.writeInt(photoMeta.mPlaybackLikeCount);
            // The same length-prefixed list encoding is used for each User list. A null list
            // writes -1, and an empty list writes 0 with nothing after it.
            if (photoMeta.mFollowLikers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mFollowLikers.size());
                for (User user : photoMeta.mFollowLikers) {
                    // A User present in both mFollowLikers and mExtraLikers is written in full
                    // only in mFollowLikers, which comes first in this sequence. The second
                    // occurrence becomes a key.
                    User$$Parcelable.write(user, parcel, flags, identityMap);
                }
            }
            parcel.writeString(photoMeta.mMessageGroupId);
            parcel.writeString(photoMeta.mDisclaimerMessage);
            parcel.writeInt(photoMeta.mEnhanceCommentInputBox ? 1 : 0);
            parcel.writeInt(photoMeta.mPlayingPhotoMinSuspendHeight);
            // mExtraComments, mGodCommentList and mExposeComments all write their QComment
            // elements through one helper and one identityMap. A comment object held by several of
            // these lists keeps a single identity after reading.
            if (photoMeta.mExtraComments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mExtraComments.size());
                for (QComment comment : photoMeta.mExtraComments) {
                    QComment$$Parcelable.write(comment, parcel, flags, identityMap);
                }
            }
            InterestManageSnackBarInfo$$Parcelable.write(photoMeta.mInterestManageSnackBarInfo, parcel, flags, identityMap);
            FollowShootModel$$Parcelable.write(photoMeta.mFollowShootModel, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mDetailMorePhotosRecoType);
            parcel.writeInt(photoMeta.mDownloadCount);
            parcel.writeInt(photoMeta.mLikeCount);
            parcel.writeInt(photoMeta.mUseLive ? 1 : 0);
            if (photoMeta.mGodCommentList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mGodCommentList.size());
                for (QComment comment : photoMeta.mGodCommentList) {
                    QComment$$Parcelable.write(comment, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(photoMeta.mEnableClsGuide ? 1 : 0);
            parcel.writeInt(photoMeta.mMyfollowShowTime ? 1 : 0);
            parcel.writeInt(photoMeta.mIsUserStatus ? 1 : 0);
            // Each field written with writeSerializable is read back at the same position with a
            // cast to its declared type. If a value of another class arrives there, that cast
            // throws ClassCastException.
            parcel.writeSerializable(photoMeta.mLipsSyncModel);
            parcel.writeInt(photoMeta.mShareCount);
            parcel.writeInt(photoMeta.mFeatureSimilarPhotoStyle);
            parcel.writeInt(photoMeta.mNeedActionSurvey ? 1 : 0);
            parcel.writeSerializable(photoMeta.mCoCreateInfo);
            parcel.writeSerializable(photoMeta.mFeedSwitches);
            CollectGuideInfo$$Parcelable.write(photoMeta.mCollectGuideInfo, parcel, flags, identityMap);
            ShareToFollowModel$$Parcelable.write(photoMeta.mShareToFollowModel, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mEnableCoronaDetailPage ? 1 : 0);
            parcel.writeSerializable(photoMeta.mKyInfo);
            parcel.writeInt(photoMeta.mEnableCommentTabs ? 1 : 0);
            parcel.writeInt(photoMeta.mCurrentLivingState ? 1 : 0);
            parcel.writeInt(photoMeta.mTagTop ? 1 : 0);
            SurveyMeta$$Parcelable.write(photoMeta.mSurveyMeta, parcel, flags, identityMap);
            // A null action list writes only -1. Otherwise the size is followed by the raw
            // strings, which may themselves be null, since writeString accepts null.
            if (photoMeta.mSupportSurveyActionList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mSupportSurveyActionList.size());
                for (String action : photoMeta.mSupportSurveyActionList)
                    parcel.writeString(action);
            }
            parcel.writeInt(photoMeta.mPlaybackViewCount);
            parcel.writeLong(photoMeta.mAiCutPhotoStyleId);
            CollectRevisitGuidance$$Parcelable.write(photoMeta.mCollectRevisitGuidance, parcel, flags, identityMap);
            if (photoMeta.mExposeComments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mExposeComments.size());
                for (QComment comment : photoMeta.mExposeComments) {
                    QComment$$Parcelable.write(comment, parcel, flags, identityMap);
                }
            }
            MusicWheelInfo$$Parcelable.write(photoMeta.mMusicWheelInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mRecommendHintTextSourceType);
            parcel.writeString(photoMeta.mRecommendStripe);
            parcel.writeInt(photoMeta.activityPressLike ? 1 : 0);
            parcel.writeSerializable(photoMeta.mPhotoCommentVoteInfo);
            // mSoundTrack and the later mMusic use the same Music helper. If both point at one
            // Music object, the later one is written as a key, and read restores a single shared
            // instance.
            Music$$Parcelable.write(photoMeta.mSoundTrack, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mHasMusicTag ? 1 : 0);
            KaraokeScoreInfo$$Parcelable.write(photoMeta.mKaraokeScoreInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.ptp);
            parcel.writeString(photoMeta.mCommentAtBubbleMessage);
            parcel.writeInt(photoMeta.mViewerCount);
            // This map uses the same size-prefixed key and value string encoding as
            // mGeminiLogParams.
            if (photoMeta.mLikeContentMap == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mLikeContentMap.size());
                for (Map.Entry<String, String> entry : photoMeta.mLikeContentMap.entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
            SameFrameInfo$$Parcelable.write(photoMeta.mSameFrameInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mTime);
            SummaryViewModel$$Parcelable.write(photoMeta.mFeedBottomRightSummary, parcel, flags, identityMap);
            PostShowInfo$$Parcelable.write(photoMeta.mPostShowInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mToolBoxButtonText);
            parcel.writeInt(photoMeta.mNoNeedToRequestPlcEntryStyleInfo ? 1 : 0);
            EditInfo$$Parcelable.write(photoMeta.mEditInfo, parcel, flags, identityMap);
            // Tab entries are DynamicTabInfo records written through their helper inside the usual
            // -1 or size prefix.
            if (photoMeta.mCommentDynamicTabsInfo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mCommentDynamicTabsInfo.size());
                for (DynamicTabInfo tabInfo : photoMeta.mCommentDynamicTabsInfo) {
                    DynamicTabInfo$$Parcelable.write(tabInfo, parcel, flags, identityMap);
                }
            }
            parcel.writeSerializable(photoMeta.mCollectPopup);
            parcel.writeInt(photoMeta.mHasGodCommentShow ? 1 : 0);
            parcel.writeInt(photoMeta.mNeedEnhanceEvdeLiaTag ? 1 : 0);
            parcel.writeInt(photoMeta.mAllowSameFrame ? 1 : 0);
            parcel.writeInt(photoMeta.mLiked);
            parcel.writeString(photoMeta.mKwaiId);
            parcel.writeString(photoMeta.mFansTopGuideTips);
            SearchAiScriptInfo$$Parcelable.write(photoMeta.mSearchAiScriptInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mSubscribeNotification ? 1 : 0);
            parcel.writeSerializable(photoMeta.mFashionShowInfo);
            parcel.writeSerializable(photoMeta.mFansTopCommentTopBarInfo);
            parcel.writeLong(photoMeta.mTimeStamp);
            BradeRa$$Parcelable.write(photoMeta.mBradeRa, parcel, flags, identityMap);
            ExtEntryModel$$Parcelable.write(photoMeta.mExtEntryModel, parcel, flags, identityMap);
            PlcEntryStyleInfo$$Parcelable.write(photoMeta.mPlcEntryStyleInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mStarci ? 1 : 0);
            parcel.writeInt(photoMeta.mForwardCount);
            parcel.writeInt(photoMeta.mVideoColdStartType);
            parcel.writeString(photoMeta.mRecommendHintText);
            parcel.writeInt(photoMeta.mSupportType);
            parcel.writeSerializable(photoMeta.mOperationExpTagDisplayInfo);
            PhotoJudgementStatusInfo$$Parcelable.write(photoMeta.mPhotoJudgementStatusInfo, parcel, flags, identityMap);
            PhotoDisplayLocationInfo$$Parcelable.write(photoMeta.mPhotoDisplayLocationInfo, parcel, flags, identityMap);
            parcel.writeSerializable(photoMeta.mSelectionSurveyActions);
            parcel.writeString(photoMeta.mFeedbackDetailParams);
            parcel.writeString(photoMeta.mPhotoId);
            VisibleLevelInfo$$Parcelable.write(photoMeta.mVisibleLevel, parcel, flags, identityMap);
            // Each AtUserItem is written through its helper, so a repeated item becomes a key
            // rather than a second record.
            if (photoMeta.mAtUserItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mAtUserItems.size());
                for (AtUserItem atUserItem : photoMeta.mAtUserItems) {
                    AtUserItem$$Parcelable.write(atUserItem, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(photoMeta.mEnableV4Head ? 1 : 0);
            parcel.writeString(photoMeta.mPrefetchReason);
            // This map's values are nested models. Each entry is a key string followed by a
            // QUserContactName record, and that record can be a bare key if the same contact name
            // was already written.
            if (photoMeta.mAcquaintanceReplaceNames == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mAcquaintanceReplaceNames.size());
                for (Map.Entry<String, QUserContactName> entry : photoMeta.mAcquaintanceReplaceNames.entrySet()) {
                    parcel.writeString(entry.getKey());
                    QUserContactName$$Parcelable.write(entry.getValue(), parcel, flags, identityMap);
                }
            }
            parcel.writeInt(photoMeta.mSurveyBizType);
            AnalysisEntranceModel$$Parcelable.write(photoMeta.mAnalysisEntranceModel, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mFansTopShareTips);
            KaraokeModel$$Parcelable.write(photoMeta.mKaraokeModel, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mIsRelationPhoto ? 1 : 0);
            parcel.writeLong(photoMeta.mPlcResponseTime);
            parcel.writeInt(photoMeta.mEnableLatestCommentTab ? 1 : 0);
            if (photoMeta.mExtraLikers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mExtraLikers.size());
                for (User user : photoMeta.mExtraLikers) {
                    User$$Parcelable.write(user, parcel, flags, identityMap);
                }
            }
            // TagItem lists are written one after another. A tag reachable from more than one
            // list, or from mRecoReasonTag, is written in full only at its first appearance.
            if (photoMeta.mAdminTagsModels == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mAdminTagsModels.size());
                for (TagItem tagItem : photoMeta.mAdminTagsModels) {
                    TagItem$$Parcelable.write(tagItem, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(photoMeta.mShowLikeList ? 1 : 0);
            parcel.writeInt(photoMeta.mSurveyStyle);
            parcel.writeString(photoMeta.mOriginalPhotoId);
            parcel.writeInt(photoMeta.mDisableLikeAnimations ? 1 : 0);
            parcel.writeLong(photoMeta.mMoodTemplateId);
            parcel.writeInt(photoMeta.mRecreationSetting);
            parcel.writeInt(photoMeta.mCommentCount);
            parcel.writeInt(photoMeta.mPlayingPhotoEnableSuspend ? 1 : 0);
            parcel.writeInt(photoMeta.mUsC);
            parcel.writeInt(photoMeta.mUsD);
            parcel.writeInt(photoMeta.mPostWorkInfoId);
            InterestAdjustSnackBarInfo$$Parcelable.write(photoMeta.mInterestAdjustSnackBarInfo, parcel, flags, identityMap);
            parcel.writeSerializable(photoMeta.mMusicStrategy);
            parcel.writeInt(photoMeta.mAtMePhotoPrivacyStatus);
            parcel.writeInt(photoMeta.mCanShowQuickCommentGuide ? 1 : 0);
            if (photoMeta.mTagItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mTagItems.size());
                for (TagItem tagItem : photoMeta.mTagItems) {
                    TagItem$$Parcelable.write(tagItem, parcel, flags, identityMap);
                }
            }
            parcel.writeString(photoMeta.mFansTopPurchaseText);
            PhotoRelationEntrance$$Parcelable.write(photoMeta.mPhotoRelationEntrance, parcel, flags, identityMap);
            // This is the last TagItem list. Any tag repeated from the earlier lists costs only
            // its identity key here.
            if (photoMeta.mHotPageTagItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mHotPageTagItems.size());
                for (TagItem tagItem : photoMeta.mHotPageTagItems) {
                    TagItem$$Parcelable.write(tagItem, parcel, flags, identityMap);
                }
            }
            PhotoTextLocationInfo$$Parcelable.write(photoMeta.mPhotoTextLocationInfo, parcel, flags, identityMap);
            parcel.writeLong(photoMeta.mShowCount);
            parcel.writeSerializable(photoMeta.mCoCreateInvitationInfo);
            // mExtraMap is written through its own helper like the other nested models. It is
            // separate from the reflective dataMap value written at the end.
            ExtendableModelMap$$Parcelable.write(photoMeta.mExtraMap, parcel, flags, identityMap);
            KaraokeChorusModel$$Parcelable.write(photoMeta.mKaraokeChorusModel, parcel, flags, identityMap);
            KwaiCoinTaskInfo$$Parcelable.write(photoMeta.mKwaiCoinTaskInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mSelectionSurveyId);
            parcel.writeLong(photoMeta.mSnapShowDeadline);
            parcel.writeInt(photoMeta.mCollected ? 1 : 0);
            parcel.writeSerializable(photoMeta.mExtraIconInfo);
            parcel.writeInt(photoMeta.mDisableTranscodeHiddenUserInfo ? 1 : 0);
            parcel.writeSerializable(photoMeta.mPhotoLiveRemindInfo);
            parcel.writeInt(photoMeta.mIsShareCountExp ? 1 : 0);
            RecreationSettingInfo$$Parcelable.write(photoMeta.mRecreationSettingInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mShowCoCreateIcon ? 1 : 0);
            parcel.writeInt(photoMeta.mIsPhotoTop ? 1 : 0);
            parcel.writeInt(photoMeta.mIsIntelligenceAlbum ? 1 : 0);
            // Each KgTag is Java-serialized on its own inside the size-prefixed list. Two list
            // slots holding the same object therefore come back as two distinct objects.
            if (photoMeta.mKgTags == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mKgTags.size());
                for (KgTag kgTag : photoMeta.mKgTags) {
                    parcel.writeSerializable(kgTag);
                }
            }
            parcel.writeString(photoMeta.mShowPos);
            parcel.writeInt(photoMeta.mPhotoStatus);
            // Arrays use the same -1 null marker, with the length instead of a size. Elements are
            // written in index order, so read can fill the array slot by slot.
            if (photoMeta.mTtlasOcrResult == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mTtlasOcrResult.length);
                for (String ocrLine : photoMeta.mTtlasOcrResult) {
                    parcel.writeString(ocrLine);
                }
            }
            parcel.writeSerializable(photoMeta.mLiveTipInfo);
            parcel.writeString(photoMeta.mFansTopPurchaseUrl);
            parcel.writeInt(photoMeta.mPhotoSkipCrop ? 1 : 0);
            // This is the second Music field. If it is the same object as mSoundTrack, it is
            // written here only as the identity key assigned earlier.
            Music$$Parcelable.write(photoMeta.mMusic, parcel, flags, identityMap);
            PostOperationEntranceInfo$$Parcelable.write(photoMeta.mPostOperationEntranceInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mTagHashType);
            parcel.writeString(photoMeta.mSurveyInfoId);
            parcel.writeInt(photoMeta.mDisallowShot ? 1 : 0);
            parcel.writeString(photoMeta.mMovieTitle);
            MMUSimilarSearchInfo$$Parcelable.write(photoMeta.mMMUSimilarSearchInfo, parcel, flags, identityMap);
            BottomEntryInfo$$Parcelable.write(photoMeta.mBottomEntryInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mCaptionTitle);
            RewardPhotoInfo$$Parcelable.write(photoMeta.mRewardPhotoInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mDownloadSetting);
            PhotoCommonTags$$Parcelable.write(photoMeta.mPhotoCommonTags, parcel, flags, identityMap);
            InteractStickerInfo$$Parcelable.write(photoMeta.mInteractStickerInfo, parcel, flags, identityMap);
            parcel.writeInt(photoMeta.mCommentBubble);
            parcel.writeString(photoMeta.mLocalVideoUrl);
            HotSpotInfo$$Parcelable.write(photoMeta.mHotSpotInfo, parcel, flags, identityMap);
            VideoQualityInfo$$Parcelable.write(photoMeta.mVideoQualityInfo, parcel, flags, identityMap);
            parcel.writeString(photoMeta.mAtlasDetailTitle);
            parcel.writeSerializable(photoMeta.mActivityUserIconMode);
            // ProgressHighLightInfo elements are written through their helper with the shared
            // identityMap. A null element is left to that helper to encode.
            if (photoMeta.mHighLightPosInfo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mHighLightPosInfo.length);
                for (ProgressHighLightInfo highLightInfo : photoMeta.mHighLightPosInfo) {
                    ProgressHighLightInfo$$Parcelable.write(highLightInfo, parcel, flags, identityMap);
                }
            }
            parcel.writeSerializable(photoMeta.mBottomComponentMaterial);
            parcel.writeInt(photoMeta.mFrameStyle);
            // The enum set is written as constant names, and a null element is written as a null
            // string. The set's iteration order is not kept, because read rebuilds a HashSet.
            if (photoMeta.mPlayerPanelUnsupportedType == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(photoMeta.mPlayerPanelUnsupportedType.size());
                for (PlayerPanelFeatureType type : photoMeta.mPlayerPanelUnsupportedType) {
                    parcel.writeString(type == null ? null : type.name());
                }
            }
            // These two flags are the last plain fields. After them come only the two values
            // reached by reflection.
            parcel.writeInt(photoMeta.mTopPhoto ? 1 : 0);
            parcel.writeInt(photoMeta.mInappropriate ? 1 : 0);
            // dataMap is a field declared on DataMapOwner and is reached by reflection through
            // InjectionUtil, using the field name as a string. Renaming that field breaks this at
            // run time, not at compile time. ParcelableMapConverter decides how the map is laid
            // out in the parcel.
            new ParcelableMapConverter().toParcel(InjectionUtil.getField(new InjectionUtil.GenericType<Map>(), DataMapOwner.class, photoMeta, "dataMap"), parcel);
            // mDefaultObservable, declared on MvpsDefaultObservableOwner, is taken out by
            // reflection and Java-serialized. Its value must therefore be Serializable or null. It
            // is the final value in the record.
            parcel.writeSerializable(InjectionUtil.getField(new InjectionUtil.GenericType<DefaultObservable>(), MvpsDefaultObservableOwner.class, photoMeta, "mDefaultObservable"));
        }
    }

    /**
     * Reverses write. It reads the identity int, then either returns an instance already built in
     * this pass or builds a new PhotoMeta and fills it in exactly the order write produced. Nested
     * helpers get the same identityMap, so back-reference keys for shared objects resolve to the
     * instances those helpers created earlier.
     */
    public static PhotoMeta read(Parcel parcel, IdentityCollection identityMap) {
        // This is the key write emitted first, for a full record and for a back-reference alike.
        int identity = parcel.readInt();
        // A key that is already known means this record is only a back-reference. No field data
        // follows it in the parcel.
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled points at an object whose read has not
            // stored an instance yet. There is nothing usable to return, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The cast relies on the key having been given to a PhotoMeta on the writing side.
            // Such a key only reaches this point through a back-reference to that instance.
            return (PhotoMeta) identityMap.get(identity);
        }
        // The slot is reserved before any field is read, so keys taken by nested objects below are
        // numbered in the same order in which write handed them out.
        int reservation = identityMap.reserve();
        // Uses the no-argument constructor. Any field that the reads below do not assign keeps
        // whatever value that constructor leaves.
        PhotoMeta photoMeta = new PhotoMeta();
        // The new instance is stored right away. A nested record that refers back to this
        // PhotoMeta then resolves to this partly filled object instead of hitting the
        // reserved-slot exception.
        identityMap.put(reservation, photoMeta);
        // From here on, each read mirrors one write, type for type: readInt for writeInt, readLong
        // for writeLong, readString for writeString, and helper read for helper write.
        photoMeta.mRecoType = parcel.readInt();
        photoMeta.mQuestionnaireInfo = QuestionnaireInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mCollectCount = parcel.readLong();
        photoMeta.mViewCount = parcel.readInt();
        // Any int other than 1, including an unexpected value, becomes false.
        boolean hasAtlasText = parcel.readInt() == 1;
        photoMeta.mHasAtlasText = hasAtlasText;
        photoMeta.mAtlasDetailTitleType = parcel.readString();
        photoMeta.mEnhanceDescAreaCollectButton = parcel.readInt() == 1;
        photoMeta.mFollowShootType = parcel.readInt();
        photoMeta.mHated = parcel.readInt();
        photoMeta.mSummaryInfo = SummaryInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mHasSurvey = parcel.readInt() == 1;
        // A negative size restores null. A size of 0 restores an empty map, not null.
        int geminiLogParamsSize = parcel.readInt();
        HashMap<String,  String> geminiLogParams;
        if (geminiLogParamsSize < 0) {
            geminiLogParams = null;
        } else {
            // The map is presized from the entry count through MapsUtil. If the stream repeated a
            // key, the later value would replace the earlier one; a map produced by write cannot
            // contain a repeated key.
            geminiLogParams = new HashMap<String,  String>(MapsUtil.initialHashMapCapacity(geminiLogParamsSize));
            for (int i = 0; i < geminiLogParamsSize; i++) {
                String key = parcel.readString();
                String value = parcel.readString();
                geminiLogParams.put(key, value);
            }
        }
        photoMeta.mGeminiLogParams = geminiLogParams;
        photoMeta.mEvdeLia = SimpleEvdeLia$$Parcelable.read(parcel, identityMap);
        int magicFacesSize = parcel.readInt();
        ArrayList<SimpleEvdeLia> magicFaces;
        if (magicFacesSize < 0) {
            magicFaces = null;
        } else {
            // The capacity equals the element count. Negative counts never reach this line,
            // because they were turned into null just above.
            magicFaces = new ArrayList<SimpleEvdeLia>(magicFacesSize);
            for (int i = 0; i < magicFacesSize; i++) {
                SimpleEvdeLia evdeLia = SimpleEvdeLia$$Parcelable.read(parcel, identityMap);
                magicFaces.add(evdeLia);
            }
        }
        photoMeta.mMagicFaces = magicFaces;
        photoMeta.mPlcHighPriorityThanBottomEntry = parcel.readInt() == 1;
        photoMeta.mPhotoFollowingIntensify = parcel.readInt();
        int feedbackEntryIdsSize = parcel.readInt();
        ArrayList<String> feedbackEntryIds;
        if (feedbackEntryIdsSize < 0) {
            feedbackEntryIds = null;
        } else {
            feedbackEntryIds = new ArrayList<String>(feedbackEntryIdsSize);
            for (int i = 0; i < feedbackEntryIdsSize; i++) {
                String entryId = parcel.readString();
                feedbackEntryIds.add(entryId);
            }
        }
        photoMeta.mFeedbackEntryIds = feedbackEntryIds;
        photoMeta.mDisplayTime = parcel.readString();
        photoMeta.mViewerEntrance = parcel.readInt() == 1;
        photoMeta.mPlcEntryStyleData = parcel.readString();
        // readSerializable returns whatever object was serialized at this position. The cast
        // restores the field's declared type.
        photoMeta.mLabelFeatureEntry = (LabelFeatureEntry) parcel.readSerializable();
        photoMeta.mSimilarPhotoStyle = parcel.readInt();
        photoMeta.mShowLikeCount = parcel.readInt() == 1;
        photoMeta.mOverallDetailSlideDifferent = parcel.readInt();
        photoMeta.mRecommendHintTextSourceId = parcel.readString();
        photoMeta.mEnableStrengthenEntrance = parcel.readInt() == 1;
        photoMeta.mVisibilityExpiration = VisibilityExpiration$$Parcelable.read(parcel, identityMap);
        photoMeta.mAcquaintanceFeedRelationText = parcel.readString();
        photoMeta.activityLike = parcel.readInt() == 1;
        photoMeta.mIsPhotoCopyTop = parcel.readInt() == 1;
        photoMeta.mIsPending = parcel.readInt() == 1;
        photoMeta.mFastCommentType = parcel.readInt();
        photoMeta.mEnableFullScreenPlay = parcel.readInt() == 1;
        photoMeta.mShowFriendInviteButton = parcel.readInt() == 1;
        photoMeta.mFriendsVisibility = parcel.readInt();
        photoMeta.mInteractStickerType = parcel.readInt();
        photoMeta.mEnableSpecialFocus = parcel.readInt() == 1;
        photoMeta.mAcquaintanceDetailRelationText = parcel.readString();
        photoMeta.mPhotoCommentLimitType = parcel.readInt();
        photoMeta.mFromSourceType = parcel.readInt();
        photoMeta.mOperationBarInfo = OperationBarInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mActionSurveyType = parcel.readInt();
        photoMeta.mIsPlayFailed = parcel.readInt() == 1;
        photoMeta.mCollectFeedInfo = CollectFeedInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mLiveRoomType = parcel.readString();
        photoMeta.mRecoReasonTag = TagItem$$Parcelable.read(parcel, identityMap);
        photoMeta.mHasEvdeLiaTag = parcel.readInt() == 1;
        // Java evaluates the condition first, so the long is read only when the marker is not
        // negative. In the null case only the single -1 int is read, matching write.
        photoMeta.mUserId = parcel.readInt() < 0 ? null : parcel.readLong();
        photoMeta.mPlaybackLikeCount = parcel.readInt();
        // The list is rebuilt in the order it was written. Elements that were back-references in
        // the stream become the same User objects read earlier.
        int followLikersSize = parcel.readInt();
        ArrayList<User> followLikers;
        if (followLikersSize < 0) {
            followLikers = null;
        } else {
            followLikers = new ArrayList<User>(followLikersSize);
            for (int i = 0; i < followLikersSize; i++) {
                User user = User$$Parcelable.read(parcel, identityMap);
                followLikers.add(user);
            }
        }
        photoMeta.mFollowLikers = followLikers;
        photoMeta.mMessageGroupId = parcel.readString();
        photoMeta.mDisclaimerMessage = parcel.readString();
        photoMeta.mEnhanceCommentInputBox = parcel.readInt() == 1;
        photoMeta.mPlayingPhotoMinSuspendHeight = parcel.readInt();
        int extraCommentsSize = parcel.readInt();
        ArrayList<QComment> extraComments;
        if (extraCommentsSize < 0) {
            extraComments = null;
        } else {
            extraComments = new ArrayList<QComment>(extraCommentsSize);
            for (int i = 0; i < extraCommentsSize; i++) {
                QComment comment = QComment$$Parcelable.read(parcel, identityMap);
                extraComments.add(comment);
            }
        }
        photoMeta.mExtraComments = extraComments;
        photoMeta.mInterestManageSnackBarInfo = InterestManageSnackBarInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mFollowShootModel = FollowShootModel$$Parcelable.read(parcel, identityMap);
        photoMeta.mDetailMorePhotosRecoType = parcel.readInt();
        photoMeta.mDownloadCount = parcel.readInt();
        photoMeta.mLikeCount = parcel.readInt();
        photoMeta.mUseLive = parcel.readInt() == 1;
        int godCommentListSize = parcel.readInt();
        ArrayList<QComment> godCommentList;
        if (godCommentListSize < 0) {
            godCommentList = null;
        } else {
            godCommentList = new ArrayList<QComment>(godCommentListSize);
            for (int i = 0; i < godCommentListSize; i++) {
                QComment comment = QComment$$Parcelable.read(parcel, identityMap);
                godCommentList.add(comment);
            }
        }
        photoMeta.mGodCommentList = godCommentList;
        photoMeta.mEnableClsGuide = parcel.readInt() == 1;
        photoMeta.mMyfollowShowTime = parcel.readInt() == 1;
        photoMeta.mIsUserStatus = parcel.readInt() == 1;
        // The serializable reads from here on need no identityMap, because Java serialization
        // carries its own object data for each value.
        photoMeta.mLipsSyncModel = (LipsSyncModel) parcel.readSerializable();
        photoMeta.mShareCount = parcel.readInt();
        photoMeta.mFeatureSimilarPhotoStyle = parcel.readInt();
        photoMeta.mNeedActionSurvey = parcel.readInt() == 1;
        photoMeta.mCoCreateInfo = (CoCreateInfo) parcel.readSerializable();
        photoMeta.mFeedSwitches = (LikeActivityConfig) parcel.readSerializable();
        photoMeta.mCollectGuideInfo = CollectGuideInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mShareToFollowModel = ShareToFollowModel$$Parcelable.read(parcel, identityMap);
        photoMeta.mEnableCoronaDetailPage = parcel.readInt() == 1;
        photoMeta.mKyInfo = (KYInfo) parcel.readSerializable();
        photoMeta.mEnableCommentTabs = parcel.readInt() == 1;
        photoMeta.mCurrentLivingState = parcel.readInt() == 1;
        photoMeta.mTagTop = parcel.readInt() == 1;
        photoMeta.mSurveyMeta = SurveyMeta$$Parcelable.read(parcel, identityMap);
        int supportSurveyActionListSize = parcel.readInt();
        ArrayList<String> supportSurveyActionList;
        if (supportSurveyActionListSize < 0) {
            supportSurveyActionList = null;
        } else {
            supportSurveyActionList = new ArrayList<String>(supportSurveyActionListSize);
            for (int i = 0; i < supportSurveyActionListSize; i++) {
                String action = parcel.readString();
                supportSurveyActionList.add(action);
            }
        }
        photoMeta.mSupportSurveyActionList = supportSurveyActionList;
        photoMeta.mPlaybackViewCount = parcel.readInt();
        photoMeta.mAiCutPhotoStyleId = parcel.readLong();
        photoMeta.mCollectRevisitGuidance = CollectRevisitGuidance$$Parcelable.read(parcel, identityMap);
        int exposeCommentsSize = parcel.readInt();
        ArrayList<QComment> exposeComments;
        if (exposeCommentsSize < 0) {
            exposeComments = null;
        } else {
            exposeComments = new ArrayList<QComment>(exposeCommentsSize);
            for (int i = 0; i < exposeCommentsSize; i++) {
                QComment comment = QComment$$Parcelable.read(parcel, identityMap);
                exposeComments.add(comment);
            }
        }
        photoMeta.mExposeComments = exposeComments;
        photoMeta.mMusicWheelInfo = MusicWheelInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mRecommendHintTextSourceType = parcel.readString();
        photoMeta.mRecommendStripe = parcel.readString();
        photoMeta.activityPressLike = parcel.readInt() == 1;
        // The cast here names BridgeModuleSpec, so the serialized value for mPhotoCommentVoteInfo
        // has to be of that class.
        photoMeta.mPhotoCommentVoteInfo = (BridgeModuleSpec) parcel.readSerializable();
        photoMeta.mSoundTrack = Music$$Parcelable.read(parcel, identityMap);
        photoMeta.mHasMusicTag = parcel.readInt() == 1;
        photoMeta.mKaraokeScoreInfo = KaraokeScoreInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.ptp = parcel.readString();
        photoMeta.mCommentAtBubbleMessage = parcel.readString();
        photoMeta.mViewerCount = parcel.readInt();
        // This rebuilds the second string map the same way as mGeminiLogParams: a count, then
        // alternating keys and values.
        int likeContentMapSize = parcel.readInt();
        HashMap<String,  String> likeContentMap;
        if (likeContentMapSize < 0) {
            likeContentMap = null;
        } else {
            likeContentMap = new HashMap<String,  String>(MapsUtil.initialHashMapCapacity(likeContentMapSize));
            for (int i = 0; i < likeContentMapSize; i++) {
                String key = parcel.readString();
                String value = parcel.readString();
                likeContentMap.put(key, value);
            }
        }
        photoMeta.mLikeContentMap = likeContentMap;
        photoMeta.mSameFrameInfo = SameFrameInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mTime = parcel.readString();
        photoMeta.mFeedBottomRightSummary = SummaryViewModel$$Parcelable.read(parcel, identityMap);
        photoMeta.mPostShowInfo = PostShowInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mToolBoxButtonText = parcel.readString();
        photoMeta.mNoNeedToRequestPlcEntryStyleInfo = parcel.readInt() == 1;
        photoMeta.mEditInfo = EditInfo$$Parcelable.read(parcel, identityMap);
        int commentDynamicTabsInfoSize = parcel.readInt();
        ArrayList<DynamicTabInfo> commentDynamicTabsInfo;
        if (commentDynamicTabsInfoSize < 0) {
            commentDynamicTabsInfo = null;
        } else {
            commentDynamicTabsInfo = new ArrayList<DynamicTabInfo>(commentDynamicTabsInfoSize);
            for (int i = 0; i < commentDynamicTabsInfoSize; i++) {
                DynamicTabInfo tabInfo = DynamicTabInfo$$Parcelable.read(parcel, identityMap);
                commentDynamicTabsInfo.add(tabInfo);
            }
        }
        photoMeta.mCommentDynamicTabsInfo = commentDynamicTabsInfo;
        photoMeta.mCollectPopup = (CollectPopup) parcel.readSerializable();
        photoMeta.mHasGodCommentShow = parcel.readInt() == 1;
        photoMeta.mNeedEnhanceEvdeLiaTag = parcel.readInt() == 1;
        photoMeta.mAllowSameFrame = parcel.readInt() == 1;
        photoMeta.mLiked = parcel.readInt();
        photoMeta.mKwaiId = parcel.readString();
        photoMeta.mFansTopGuideTips = parcel.readString();
        photoMeta.mSearchAiScriptInfo = SearchAiScriptInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mSubscribeNotification = parcel.readInt() == 1;
        photoMeta.mFashionShowInfo = (BizShowInfo) parcel.readSerializable();
        // Some casts spell out a package-qualified class name. That only names the target type and
        // does not change what is read.
        photoMeta.mFansTopCommentTopBarInfo = (fanstop.FansTopCommentTopBarInfo) parcel.readSerializable();
        photoMeta.mTimeStamp = parcel.readLong();
        photoMeta.mBradeRa = BradeRa$$Parcelable.read(parcel, identityMap);
        photoMeta.mExtEntryModel = ExtEntryModel$$Parcelable.read(parcel, identityMap);
        photoMeta.mPlcEntryStyleInfo = PlcEntryStyleInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mStarci = parcel.readInt() == 1;
        photoMeta.mForwardCount = parcel.readInt();
        photoMeta.mVideoColdStartType = parcel.readInt();
        photoMeta.mRecommendHintText = parcel.readString();
        photoMeta.mSupportType = parcel.readInt();
        photoMeta.mOperationExpTagDisplayInfo = (OperationExpTagDisplayInfo) parcel.readSerializable();
        photoMeta.mPhotoJudgementStatusInfo = PhotoJudgementStatusInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mPhotoDisplayLocationInfo = PhotoDisplayLocationInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mSelectionSurveyActions = (ActionListConfig) parcel.readSerializable();
        photoMeta.mFeedbackDetailParams = parcel.readString();
        photoMeta.mPhotoId = parcel.readString();
        photoMeta.mVisibleLevel = VisibleLevelInfo$$Parcelable.read(parcel, identityMap);
        int atUserItemsSize = parcel.readInt();
        ArrayList<AtUserItem> atUserItems;
        if (atUserItemsSize < 0) {
            atUserItems = null;
        } else {
            atUserItems = new ArrayList<AtUserItem>(atUserItemsSize);
            for (int i = 0; i < atUserItemsSize; i++) {
                AtUserItem atUserItem = AtUserItem$$Parcelable.read(parcel, identityMap);
                atUserItems.add(atUserItem);
            }
        }
        photoMeta.mAtUserItems = atUserItems;
        photoMeta.mEnableV4Head = parcel.readInt() == 1;
        photoMeta.mPrefetchReason = parcel.readString();
        int acquaintanceReplaceNamesSize = parcel.readInt();
        HashMap<String,  QUserContactName> acquaintanceReplaceNames;
        if (acquaintanceReplaceNamesSize < 0) {
            acquaintanceReplaceNames = null;
        } else {
            // Each value is a QUserContactName record read right after its key string, in the same
            // alternating order write used.
            acquaintanceReplaceNames = new HashMap<String,  QUserContactName>(MapsUtil.initialHashMapCapacity(acquaintanceReplaceNamesSize));
            for (int i = 0; i < acquaintanceReplaceNamesSize; i++) {
                String key = parcel.readString();
                QUserContactName contactName = QUserContactName$$Parcelable.read(parcel, identityMap);
                acquaintanceReplaceNames.put(key, contactName);
            }
        }
        photoMeta.mAcquaintanceReplaceNames = acquaintanceReplaceNames;
        photoMeta.mSurveyBizType = parcel.readInt();
        photoMeta.mAnalysisEntranceModel = AnalysisEntranceModel$$Parcelable.read(parcel, identityMap);
        photoMeta.mFansTopShareTips = parcel.readString();
        photoMeta.mKaraokeModel = KaraokeModel$$Parcelable.read(parcel, identityMap);
        photoMeta.mIsRelationPhoto = parcel.readInt() == 1;
        photoMeta.mPlcResponseTime = parcel.readLong();
        photoMeta.mEnableLatestCommentTab = parcel.readInt() == 1;
        // The User list for mExtraLikers is read with the same identityMap. Users already seen in
        // mFollowLikers come back as those same objects.
        int extraLikersSize = parcel.readInt();
        ArrayList<User> extraLikers;
        if (extraLikersSize < 0) {
            extraLikers = null;
        } else {
            extraLikers = new ArrayList<User>(extraLikersSize);
            for (int i = 0; i < extraLikersSize; i++) {
                User user = User$$Parcelable.read(parcel, identityMap);
                extraLikers.add(user);
            }
        }
        photoMeta.mExtraLikers = extraLikers;
        int adminTagsModelsSize = parcel.readInt();
        ArrayList<TagItem> adminTagsModels;
        if (adminTagsModelsSize < 0) {
            adminTagsModels = null;
        } else {
            adminTagsModels = new ArrayList<TagItem>(adminTagsModelsSize);
            for (int i = 0; i < adminTagsModelsSize; i++) {
                // The TagItem helper may return an instance created earlier in this read, for
                // example the one assigned to mRecoReasonTag.
                TagItem tagItem = TagItem$$Parcelable.read(parcel, identityMap);
                adminTagsModels.add(tagItem);
            }
        }
        photoMeta.mAdminTagsModels = adminTagsModels;
        photoMeta.mShowLikeList = parcel.readInt() == 1;
        photoMeta.mSurveyStyle = parcel.readInt();
        photoMeta.mOriginalPhotoId = parcel.readString();
        photoMeta.mDisableLikeAnimations = parcel.readInt() == 1;
        photoMeta.mMoodTemplateId = parcel.readLong();
        photoMeta.mRecreationSetting = parcel.readInt();
        photoMeta.mCommentCount = parcel.readInt();
        photoMeta.mPlayingPhotoEnableSuspend = parcel.readInt() == 1;
        photoMeta.mUsC = parcel.readInt();
        photoMeta.mUsD = parcel.readInt();
        photoMeta.mPostWorkInfoId = parcel.readInt();
        photoMeta.mInterestAdjustSnackBarInfo = InterestAdjustSnackBarInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mMusicStrategy = (music.MusicStrategy) parcel.readSerializable();
        photoMeta.mAtMePhotoPrivacyStatus = parcel.readInt();
        photoMeta.mCanShowQuickCommentGuide = parcel.readInt() == 1;
        int tagItemsSize = parcel.readInt();
        ArrayList<TagItem> tagItems;
        if (tagItemsSize < 0) {
            tagItems = null;
        } else {
            tagItems = new ArrayList<TagItem>(tagItemsSize);
            for (int i = 0; i < tagItemsSize; i++) {
                TagItem tagItem = TagItem$$Parcelable.read(parcel, identityMap);
                tagItems.add(tagItem);
            }
        }
        photoMeta.mTagItems = tagItems;
        photoMeta.mFansTopPurchaseText = parcel.readString();
        photoMeta.mPhotoRelationEntrance = PhotoRelationEntrance$$Parcelable.read(parcel, identityMap);
        int hotPageTagItemsSize = parcel.readInt();
        ArrayList<TagItem> hotPageTagItems;
        if (hotPageTagItemsSize < 0) {
            hotPageTagItems = null;
        } else {
            hotPageTagItems = new ArrayList<TagItem>(hotPageTagItemsSize);
            for (int i = 0; i < hotPageTagItemsSize; i++) {
                TagItem tagItem = TagItem$$Parcelable.read(parcel, identityMap);
                hotPageTagItems.add(tagItem);
            }
        }
        photoMeta.mHotPageTagItems = hotPageTagItems;
        photoMeta.mPhotoTextLocationInfo = PhotoTextLocationInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mShowCount = parcel.readLong();
        photoMeta.mCoCreateInvitationInfo = (CoCreateInvitationInfo) parcel.readSerializable();
        photoMeta.mExtraMap = ExtendableModelMap$$Parcelable.read(parcel, identityMap);
        photoMeta.mKaraokeChorusModel = KaraokeChorusModel$$Parcelable.read(parcel, identityMap);
        photoMeta.mKwaiCoinTaskInfo = KwaiCoinTaskInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mSelectionSurveyId = parcel.readString();
        photoMeta.mSnapShowDeadline = parcel.readLong();
        photoMeta.mCollected = parcel.readInt() == 1;
        photoMeta.mExtraIconInfo = (IconStyle) parcel.readSerializable();
        photoMeta.mDisableTranscodeHiddenUserInfo = parcel.readInt() == 1;
        photoMeta.mPhotoLiveRemindInfo = (LivePlaybackInfo) parcel.readSerializable();
        photoMeta.mIsShareCountExp = parcel.readInt() == 1;
        photoMeta.mRecreationSettingInfo = RecreationSettingInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mShowCoCreateIcon = parcel.readInt() == 1;
        photoMeta.mIsPhotoTop = parcel.readInt() == 1;
        photoMeta.mIsIntelligenceAlbum = parcel.readInt() == 1;
        // Each element is read with its own readSerializable call, mirroring the per-element
        // writeSerializable loop in write.
        int kgTagsSize = parcel.readInt();
        ArrayList<KgTag> kgTags;
        if (kgTagsSize < 0) {
            kgTags = null;
        } else {
            kgTags = new ArrayList<KgTag>(kgTagsSize);
            for (int i = 0; i < kgTagsSize; i++) {
                KgTag kgTag = (KgTag) parcel.readSerializable();
                kgTags.add(kgTag);
            }
        }
        photoMeta.mKgTags = kgTags;
        photoMeta.mShowPos = parcel.readString();
        photoMeta.mPhotoStatus = parcel.readInt();
        int ocrResultSize = parcel.readInt();
        String[] ocrResult;
        if (ocrResultSize < 0) {
            ocrResult = null;
        } else {
            // The array is allocated at exactly the written length and filled by index. A length
            // of zero gives an empty array, and the null marker gives null.
            ocrResult = new String[ocrResultSize];
            for (int i = 0; i < ocrResultSize; i++) {
                String ocrLine = parcel.readString();
                ocrResult[i] = ocrLine;
            }
        }
        photoMeta.mTtlasOcrResult = ocrResult;
        photoMeta.mLiveTipInfo = (livetip.LiveTipInfo) parcel.readSerializable();
        photoMeta.mFansTopPurchaseUrl = parcel.readString();
        photoMeta.mPhotoSkipCrop = parcel.readInt() == 1;
        // If write emitted only a key here because mMusic was the same object as mSoundTrack, this
        // returns that same Music instance.
        photoMeta.mMusic = Music$$Parcelable.read(parcel, identityMap);
        photoMeta.mPostOperationEntranceInfo = PostOperationEntranceInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mTagHashType = parcel.readInt();
        photoMeta.mSurveyInfoId = parcel.readString();
        photoMeta.mDisallowShot = parcel.readInt() == 1;
        photoMeta.mMovieTitle = parcel.readString();
        photoMeta.mMMUSimilarSearchInfo = MMUSimilarSearchInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mBottomEntryInfo = BottomEntryInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mCaptionTitle = parcel.readString();
        photoMeta.mRewardPhotoInfo = RewardPhotoInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mDownloadSetting = parcel.readInt();
        photoMeta.mPhotoCommonTags = PhotoCommonTags$$Parcelable.read(parcel, identityMap);
        photoMeta.mInteractStickerInfo = InteractStickerInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mCommentBubble = parcel.readInt();
        photoMeta.mLocalVideoUrl = parcel.readString();
        photoMeta.mHotSpotInfo = HotSpotInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mVideoQualityInfo = VideoQualityInfo$$Parcelable.read(parcel, identityMap);
        photoMeta.mAtlasDetailTitle = parcel.readString();
        photoMeta.mActivityUserIconMode = (ActivityUserIconMode) parcel.readSerializable();
        int highLightPosInfoSize = parcel.readInt();
        ProgressHighLightInfo[] highLightPosInfo;
        if (highLightPosInfoSize < 0) {
            highLightPosInfo = null;
        } else {
            // Elements come from the ProgressHighLightInfo helper. That helper may return an
            // instance already created earlier in this read when the writer emitted a
            // back-reference.
            highLightPosInfo = new ProgressHighLightInfo[highLightPosInfoSize];
            for (int i = 0; i < highLightPosInfoSize; i++) {
                ProgressHighLightInfo highLightInfo = ProgressHighLightInfo$$Parcelable.read(parcel, identityMap);
                highLightPosInfo[i] = highLightInfo;
            }
        }
        photoMeta.mHighLightPosInfo = highLightPosInfo;
        photoMeta.mBottomComponentMaterial = (BottomComponentMaterial) parcel.readSerializable();
        photoMeta.mFrameStyle = parcel.readInt();
        // The count equals the number of names write emitted. Because write iterated a set, these
        // names are distinct.
        int unsupportedTypesSize = parcel.readInt();
        HashSet<PlayerPanelFeatureType> unsupportedTypes;
        if (unsupportedTypesSize < 0) {
            unsupportedTypes = null;
        } else {
            // The set is sized to the count. Its iteration order after reading need not match the
            // writer's.
            unsupportedTypes = new HashSet<PlayerPanelFeatureType>(unsupportedTypesSize);
            for (int i = 0; i < unsupportedTypesSize; i++) {
                String typeName = parcel.readString();
                // A null string restores a null element. Any other name must match a
                // PlayerPanelFeatureType constant exactly, or Enum.valueOf throws
                // IllegalArgumentException and the whole read fails.
                PlayerPanelFeatureType type = typeName == null ? null : Enum.valueOf(PlayerPanelFeatureType.class, typeName);
                unsupportedTypes.add(type);
            }
        }
        photoMeta.mPlayerPanelUnsupportedType = unsupportedTypes;
        photoMeta.mTopPhoto = parcel.readInt() == 1;
        photoMeta.mInappropriate = parcel.readInt() == 1;
        // dataMap is set by reflection on the field declared by DataMapOwner, at the same position
        // write used. ParcelableMapConverter reads back the map that it wrote.
        InjectionUtil.setField(DataMapOwner.class, photoMeta, "dataMap", new ParcelableMapConverter().fromParcel(parcel));
        // mDefaultObservable is restored last, through Java deserialization and reflection. The
        // string field names here must match both the ones used in write and the declared fields.
        InjectionUtil.setField(MvpsDefaultObservableOwner.class, photoMeta, "mDefaultObservable", (DefaultObservable) parcel.readSerializable());
        // Also records the instance under the key read at the start, so any later back-reference
        // that carries the writer's key finds it.
        identityMap.put(identity, photoMeta);
        // The returned instance is the same one any nested back-reference received during this
        // read, so shared and cyclic references all point at one object.
        return photoMeta;
    }

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
