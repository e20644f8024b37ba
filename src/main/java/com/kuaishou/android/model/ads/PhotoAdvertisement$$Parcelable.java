/*
 * Converts a PhotoAdvertisement to and from an Android Parcel by reading and writing every field
 * in one fixed order, using the Parceler runtime. The public entry points (the CREATOR and
 * writeToParcel) each start a fresh IdentityCollection and hand off to the static read and write
 * methods. Nested model objects are passed to their own read and write helpers with the same
 * IdentityCollection, so an instance that appears more than once in the object graph is sent once
 * and rebuilt as one shared instance. Read and write must list the fields in exactly the same
 * order, because the parcel carries no field names.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.kuaishou.android.model.merchant.MerchantEnhanceDisplay$$Parcelable;
import com.kwai.framework.model.ExtendableModelMap$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper that lets a PhotoAdvertisement travel through Intents and Bundles as a Parcelable, and
 * lets Parceler unwrap it again through getParcel.
 */
public class PhotoAdvertisement$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement> {
	/**
	 * The wrapped model; it is serialized only when writeToParcel runs, so changes made after
	 * wrapping but before writing are included.
	 */
	public PhotoAdvertisement photoAdvertisement;

	public PhotoAdvertisement$$Parcelable(PhotoAdvertisement photoAdvertisement) {
		this.photoAdvertisement = photoAdvertisement;
	}

	@Override
	public PhotoAdvertisement getParcel() {
		return photoAdvertisement;
	}

	public static final Parcelable.Creator<PhotoAdvertisement$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$$Parcelable>() {
		@Override
		public PhotoAdvertisement$$Parcelable createFromParcel(Parcel parcel) {
			// Each incoming parcel gets a new, empty IdentityCollection, so identity numbers are
			// only meaningful within a single parcel.
			return new PhotoAdvertisement$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public PhotoAdvertisement$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$$Parcelable[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcelOut, int flags) {
		// A new IdentityCollection per top-level write makes identity numbering start over,
		// matching the fresh collection that createFromParcel uses on the reading side.
		write(photoAdvertisement, parcelOut, flags, new IdentityCollection());
	}

	/**
	 * Rebuilds a PhotoAdvertisement from the parcel, or returns an instance already rebuilt
	 * earlier in the same parcel. The caller must pass the IdentityCollection shared with every
	 * other read of this parcel, or back-references written by write cannot be resolved.
	 */
	public static PhotoAdvertisement read(Parcel parcelIn, IdentityCollection identityMap) {
		// Every record begins with an identity number; write emits only this number when the
		// object was already sent earlier in the parcel.
		int identity = parcelIn.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved number means an object with this identity is still being built higher up
			// the call chain and cannot be handed back yet, so reading stops with an exception
			// instead of returning a half-filled object.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// Known identity: no field data follows in the parcel for this object, so the earlier
			// instance is returned as is and nothing more is consumed.
			return (PhotoAdvertisement) identityMap.get(identity);
		}
		// The empty object is registered before any field is read, so a nested object that points
		// back to this advertisement resolves to this same instance instead of recursing forever.
		int realId = identityMap.reserve();
		PhotoAdvertisement save = new PhotoAdvertisement();
		identityMap.put(realId, save);
		// From here the reads must mirror write field for field; inserting, dropping or reordering
		// one line on either side shifts every later value onto the wrong field.
		save.mSubscriptType = parcelIn.readInt();
		save.mMissionId = parcelIn.readLong();
		// Lists are prefixed with their size, and -1 stands for null. An empty list sends 0 and
		// comes back as an empty ArrayList, not null.
		int size = parcelIn.readInt();
		List<String> streamValue = ((List<String>) (size < 0 ? null : new ArrayList<String>(size)));
		for (int i = 0; i < size; i++) {
			streamValue.add(parcelIn.readString());
		}
		save.mManuUrls = streamValue;
		save.mFansTopAttributeParams = parcelIn.readString();
		save.mExtData = parcelIn.readString();
		// Primitive booleans travel as ints, 1 for true and 0 for false; any value other than 1
		// reads back as false.
		save.mIsH5App = parcelIn.readInt() == 1;
		save.mReportClientLogType = parcelIn.readInt();
		save.mLiveGiftSourceType = parcelIn.readInt();
		save.mUsePriorityCard = parcelIn.readInt() == 1;
		save.mShowAdItemReported = parcelIn.readInt() == 1;
		save.mHasSubmitSurvey = parcelIn.readInt() == 1;
		// Nullable Boolean uses two ints: a marker (-1 for null, 1 for present), then the value
		// only if present. For example, false is written as 1, 0; the first readInt gives 1, which
		// is not negative, and the second gives 0, which yields false.
		save.mHidePlayletBarSwitch = parcelIn.readInt() < 0 ? null : parcelIn.readInt() == 1;
		save.mTextColor = parcelIn.readString();
		save.mScale = parcelIn.readFloat();
		save.mFansTopAwardBonusTime = parcelIn.readLong();
		int size1 = parcelIn.readInt();
		// Maps also use -1 for null and otherwise carry their entry count, which sizes the HashMap
		// through Parceler's capacity helper before the entries are inserted.
		HashMap<String, Boolean> streamValue1 = size1 < 0 ? null : new HashMap<String, Boolean>(MapsUtil.initialHashMapCapacity(size1));
		for (int i = 0; i < size1; i++) {
			// Each entry is a key string followed by a nullable Boolean in the same
			// marker-plus-value form, so a null value inside the map survives the round trip.
			streamValue1.put(parcelIn.readString(), parcelIn.readInt() < 0 ? null : parcelIn.readInt() == 1);
		}
		save.mBizSwitchInfo = streamValue1;
		save.mEnableShowFansTopFlame = parcelIn.readInt() == 1;
		save.mSourceDescription = parcelIn.readString();
		save.mShouldAlertNetMobile = parcelIn.readInt() == 1;
		save.mTitle = parcelIn.readString();
		save.mReservationId = parcelIn.readString();
		save.mCoverId = parcelIn.readLong();
		save.mScheme = parcelIn.readString();
		save.mFromGift = parcelIn.readInt() == 1;
		save.mRequestApiExtData = parcelIn.readString();
		save.mAppIconUrl = parcelIn.readString();
		save.mIsImpressionAtOutflow = parcelIn.readInt();
		save.mSearchKBoxAdFeedSize = parcelIn.readInt();
		save.mAutoIntoLiveSeconds = parcelIn.readInt();
		save.mAdActionType = parcelIn.readInt();
		save.mSourceDescriptionType = parcelIn.readInt();
		save.mDisplayType = parcelIn.readInt();
		String enumName = parcelIn.readString();
		// Enums travel by constant name, and a null name means a null field. Enum.valueOf throws
		// IllegalArgumentException if the name has no matching constant in the reading app's enum.
		save.mLabelStyle = enumName == null ? null : Enum.valueOf(PhotoAdvertisement.AdLabelType.class, enumName);
		save.mDownloadType = parcelIn.readInt();
		save.mImageUrl = parcelIn.readString();
		save.mCreativeId = parcelIn.readLong();
		save.mHideLabel = parcelIn.readInt() == 1;
		save.mEnableRetainTopAd = parcelIn.readInt() == 1;
		int size2 = parcelIn.readInt();
		ArrayList<PhotoAdvertisement.UrlMapping> streamValue2 = size2 < 0 ? null : new ArrayList<PhotoAdvertisement.UrlMapping>(size2);
		for (int i = 0; i < size2; i++) {
			// Nested models share identityMap, so a UrlMapping that appears twice in the list, or
			// elsewhere in the graph, is rebuilt as one object.
			streamValue2.add(PhotoAdvertisement$UrlMapping$$Parcelable.read(parcelIn, identityMap));
		}
		save.mCaptionUrls = streamValue2;
		save.mRecommendReason = parcelIn.readString();
		save.mSupConversionType = parcelIn.readInt();
		save.mItemTitle = parcelIn.readString();
		save.mAdQueueType = parcelIn.readInt();
		save.mIsFromSearchAd = parcelIn.readInt() == 1;
		// Single nested objects are read by their own helper, which consumes its own identity
		// number and fields from the same stream position.
		save.mPlayEndInfo = PhotoAdvertisement$PlayEndInfo$$Parcelable.read(parcelIn, identityMap);
		// This field goes through Java serialization rather than Parcel primitives, so its class
		// must remain Serializable and compatible between writer and reader.
		save.mAutoConversionInfo = (PhotoAdvertisement.AutoConversionInfo) parcelIn.readSerializable();
		save.mPackageName = parcelIn.readString();
		save.mAdLabelDescription = parcelIn.readString();
		save.mReservationType = parcelIn.readInt();
		save.mReplacedAdMessage = parcelIn.readString();
		// Nullable Long uses the same form as nullable Boolean: a -1 marker for null, otherwise 1
		// followed by the long.
		save.mExpireTimestamp = parcelIn.readInt() < 0 ? null : parcelIn.readLong();
		save.mChargeInfo = parcelIn.readString();
		save.mAdSubType = parcelIn.readString();
		save.mAdTypeForGap = parcelIn.readInt();
		save.mAdLiveForFansTop = PhotoAdvertisement$FanstopLiveInfo$$Parcelable.read(parcelIn, identityMap);
		save.mLiveAdSourceType = parcelIn.readInt();
		save.mLlsid = parcelIn.readString();
		int size3 = parcelIn.readInt();
		List<PhotoAdvertisement.Track> streamValue3 = ((List<PhotoAdvertisement.Track>) (size3 < 0 ? null : new ArrayList<PhotoAdvertisement.Track>(size3)));
		for (int i = 0; i < size3; i++) {
			streamValue3.add(PhotoAdvertisement$Track$$Parcelable.read(parcelIn, identityMap));
		}
		save.mTracks = streamValue3;
		save.mTemplateType = parcelIn.readInt();
		int size4 = parcelIn.readInt();
		ArrayList<PhotoAdvertisement.HintMapping> streamValue4 = size4 < 0 ? null : new ArrayList<PhotoAdvertisement.HintMapping>(size4);
		for (int i = 0; i < size4; i++) {
			streamValue4.add(PhotoAdvertisement$HintMapping$$Parcelable.read(parcelIn, identityMap));
		}
		save.mCaptionHints = streamValue4;
		save.mDisableFansTopDetailIconClick = parcelIn.readInt() == 1;
		save.mReservationExpireTimestamp = parcelIn.readLong();
		save.mConversionType = parcelIn.readInt();
		save.mAppScore = parcelIn.readDouble();
		save.mIsSearchKBoxAd = parcelIn.readInt() == 1;
		save.mHasDebugInfoReported = parcelIn.readInt() == 1;
		// The extension map is delegated to its own helper, so whatever it holds is encoded by
		// that helper's rules, not here.
		save.mExtraMap = ExtendableModelMap$$Parcelable.read(parcelIn, identityMap);
		save.mShowReported = parcelIn.readInt() == 1;
		save.mTaskId = parcelIn.readLong();
		save.mAdData = PhotoAdvertisement$AdData$$Parcelable.read(parcelIn, identityMap);
		save.mSourceType = parcelIn.readInt();
		String enumName1 = parcelIn.readString();
		save.mFansTopDetailPageFlameType = enumName1 == null ? null : Enum.valueOf(PhotoAdvertisement.FansTopDetailPageFlameType.class, enumName1);
		save.mPreload = parcelIn.readInt() == 1;
		save.mPageId = parcelIn.readLong();
		save.mSimpleLiveAdInfo = parcelIn.readString();
		save.mApkFileName = parcelIn.readString();
		save.mBackgroundColor = parcelIn.readString();
		save.mSearchKBoxAdIndex = parcelIn.readInt();
		save.mMerchantURLParamsStr = parcelIn.readString();
		save.mIsNewStyle = parcelIn.readInt() == 1;
		String enumName2 = parcelIn.readString();
		save.mFansTopFeedFlameType = enumName2 == null ? null : Enum.valueOf(PhotoAdvertisement.FansTopFeedFlameType.class, enumName2);
		save.mVideoPlayStartTimeMS = parcelIn.readLong();
		save.mCommonSwitchBit = parcelIn.readLong();
		save.mHasAdGapReported = parcelIn.readInt() == 1;
		save.mSubscriptDescription = parcelIn.readString();
		save.mAppName = parcelIn.readString();
		save.mClickNumber = parcelIn.readString();
		save.mPhotoPage = parcelIn.readString();
		save.mCallbackParam = parcelIn.readString();
		save.mMerchantEnhanceDisplay = MerchantEnhanceDisplay$$Parcelable.read(parcelIn, identityMap);
		save.mIsAttachBySearchClick = parcelIn.readInt() == 1;
		save.mStyles = PhotoAdvertisement$Styles$$Parcelable.read(parcelIn, identityMap);
		save.mAdPhotoCommentSource = parcelIn.readInt();
		save.mFansTopDetailPageFlameDesc = parcelIn.readString();
		save.mUrl = parcelIn.readString();
		save.mAdInstanceId = parcelIn.readString();
		// Deserialized as a raw HashMap; its key and value types are not checked at this point.
		save.mBaseInfo = (HashMap) parcelIn.readSerializable();
		save.mSubPageId = parcelIn.readLong();
		save.mItemDesc = parcelIn.readString();
		save.mAwardType = parcelIn.readInt();
		String enumName3 = parcelIn.readString();
		save.mAdGroup = enumName3 == null ? null : Enum.valueOf(PhotoAdvertisement.AdGroup.class, enumName3);
		save.mOrderId = parcelIn.readLong();
		save.mAdCover = PhotoAdvertisement$AdCover$$Parcelable.read(parcelIn, identityMap);
		// The finished object is also recorded under the identity number read from the parcel, so
		// later back-references carrying that number resolve to it.
		identityMap.put(identity, save);
		return save;
	}

	/**
	 * Appends one PhotoAdvertisement to the parcel: either just the identity number of an instance
	 * already written with this IdentityCollection, or a new identity followed by every field in
	 * the order read expects.
	 */
	public static void write(PhotoAdvertisement photoAdvertisement, Parcel parcelOut, int flags, IdentityCollection identityMap) {
		// getKey returns -1 when this exact instance has not been written yet within this parcel.
		int identity = identityMap.getKey(photoAdvertisement);
		if (identity != -1) {
			// Only the number is written; read sees a known identity and returns the instance it
			// built earlier.
			parcelOut.writeInt(identity);
		} else {
			// put assigns the next identity to this instance before its fields are written, so
			// nested objects that point back to it are emitted as back-references.
			parcelOut.writeInt(identityMap.put(photoAdvertisement));
			parcelOut.writeInt(photoAdvertisement.mSubscriptType);
			parcelOut.writeLong(photoAdvertisement.mMissionId);
			// -1 is the null marker; it cannot clash with a real size because sizes are never
			// negative.
			if (photoAdvertisement.mManuUrls == null) {
				parcelOut.writeInt(-1);
			} else {
				parcelOut.writeInt(photoAdvertisement.mManuUrls.size());
				for (String value : photoAdvertisement.mManuUrls) {
					parcelOut.writeString(value);
				}
			}
			parcelOut.writeString(photoAdvertisement.mFansTopAttributeParams);
			parcelOut.writeString(photoAdvertisement.mExtData);
			// Written as 1 or 0 to match the readInt() == 1 check in read.
			parcelOut.writeInt(photoAdvertisement.mIsH5App ? 1 : 0);
			parcelOut.writeInt(photoAdvertisement.mReportClientLogType);
			parcelOut.writeInt(photoAdvertisement.mLiveGiftSourceType);
			parcelOut.writeInt(photoAdvertisement.mUsePriorityCard ? 1 : 0);
			parcelOut.writeInt(photoAdvertisement.mShowAdItemReported ? 1 : 0);
			parcelOut.writeInt(photoAdvertisement.mHasSubmitSurvey ? 1 : 0);
			// The 1 written before the value is what tells read to consume a second int; a null
			// writes only -1.
			if (photoAdvertisement.mHidePlayletBarSwitch == null) {
				parcelOut.writeInt(-1);
			} else {
				parcelOut.writeInt(1);
				parcelOut.writeInt(photoAdvertisement.mHidePlayletBarSwitch ? 1 : 0);
			}
			parcelOut.writeString(photoAdvertisement.mTextColor);
			parcelOut.writeFloat(photoAdvertisement.mScale);
			parcelOut.writeLong(photoAdvertisement.mFansTopAwardBonusTime);
			// Entries are written in the map's iteration order, and read puts them back into a new
			// HashMap, so the original map type and order are not kept.
			if (photoAdvertisement.mBizSwitchInfo == null) {
				parcelOut.writeInt(-1);
			} else {
				parcelOut.writeInt(photoAdvertisement.mBizSwitchInfo.size());
				for (Map.Entry<java.lang.String, java.lang.Boolean> entry$ : photoAdvertisement.mBizSwitchInfo.entrySet()) {
					parcelOut.writeString(entry$.getKey());
					// A null Boolean value in the map is written as -1 alone, and a present one as
					// 1 followed by 1 or 0.
					if (entry$.getValue() == null) {
						parcelOut.writeInt(-1);
					} else {
						parcelOut.writeInt(1);
						parcelOut.writeInt(entry$.getValue() ? 1 : 0);
					}
				}
			}
			parcelOut.writeInt(photoAdvertisement.mEnableShowFansTopFlame ? 1 : 0);
			parcelOut.writeString(photoAdvertisement.mSourceDescription);
			parcelOut.writeInt(photoAdvertisement.mShouldAlertNetMobile ? 1 : 0);
			parcelOut.writeString(photoAdvertisement.mTitle);
			parcelOut.writeString(photoAdvertisement.mReservationId);
			parcelOut.writeLong(photoAdvertisement.mCoverId);
			parcelOut.writeString(photoAdvertisement.mScheme);
			parcelOut.writeInt(photoAdvertisement.mFromGift ? 1 : 0);
			parcelOut.writeString(photoAdvertisement.mRequestApiExtData);
			parcelOut.writeString(photoAdvertisement.mAppIconUrl);
			parcelOut.writeInt(photoAdvertisement.mIsImpressionAtOutflow);
			parcelOut.writeInt(photoAdvertisement.mSearchKBoxAdFeedSize);
			parcelOut.writeInt(photoAdvertisement.mAutoIntoLiveSeconds);
			parcelOut.writeInt(photoAdvertisement.mAdActionType);
			parcelOut.writeInt(photoAdvertisement.mSourceDescriptionType);
			parcelOut.writeInt(photoAdvertisement.mDisplayType);
			// The constant name, not its ordinal, is sent, so reordering enum constants does not
			// change the result, but renaming one breaks reading of the old name.
			parcelOut.writeString(photoAdvertisement.mLabelStyle == null ? null : photoAdvertisement.mLabelStyle.name());
			parcelOut.writeInt(photoAdvertisement.mDownloadType);
			parcelOut.writeString(photoAdvertisement.mImageUrl);
			parcelOut.writeLong(photoAdvertisement.mCreativeId);
			parcelOut.writeInt(photoAdvertisement.mHideLabel ? 1 : 0);
			parcelOut.writeInt(photoAdvertisement.mEnableRetainTopAd ? 1 : 0);
			if (photoAdvertisement.mCaptionUrls == null) {
				parcelOut.writeInt(-1);
			} else {
				parcelOut.writeInt(photoAdvertisement.mCaptionUrls.size());
				for (PhotoAdvertisement.UrlMapping urlMapping : photoAdvertisement.mCaptionUrls) {
					// The caller's flags and the shared identityMap are passed down to every
					// nested write.
					PhotoAdvertisement$UrlMapping$$Parcelable.write(urlMapping, parcelOut, flags, identityMap);
				}
			}
			parcelOut.writeString(photoAdvertisement.mRecommendReason);
			parcelOut.writeInt(photoAdvertisement.mSupConversionType);
			parcelOut.writeString(photoAdvertisement.mItemTitle);
			parcelOut.writeInt(photoAdvertisement.mAdQueueType);
			parcelOut.writeInt(photoAdvertisement.mIsFromSearchAd ? 1 : 0);
			PhotoAdvertisement$PlayEndInfo$$Parcelable.write(photoAdvertisement.mPlayEndInfo, parcelOut, flags, identityMap);
			// Written through Java serialization to match readSerializable in read.
			parcelOut.writeSerializable(photoAdvertisement.mAutoConversionInfo);
			parcelOut.writeString(photoAdvertisement.mPackageName);
			parcelOut.writeString(photoAdvertisement.mAdLabelDescription);
			parcelOut.writeInt(photoAdvertisement.mReservationType);
			parcelOut.writeString(photoAdvertisement.mReplacedAdMessage);
			// Nullable Long written as -1 for null, otherwise 1 followed by the value.
			if (photoAdvertisement.mExpireTimestamp == null) {
				parcelOut.writeInt(-1);
			} else {
				parcelOut.writeInt(1);
				parcelOut.writeLong(photoAdvertisement.mExpireTimestamp);
			}
			parcelOut.writeString(photoAdvertisement.mChargeInfo);
			parcelOut.writeString(photoAdvertisement.mAdSubType);
			parcelOut.writeInt(photoAdvertisement.mAdTypeForGap);
			PhotoAdvertisement$FanstopLiveInfo$$Parcelable.write(photoAdvertisement.mAdLiveForFansTop, parcelOut, flags, identityMap);
			parcelOut.writeInt(photoAdvertisement.mLiveAdSourceType);
			parcelOut.writeString(photoAdvertisement.mLlsid);
			if (photoAdvertisement.mTracks == null) {
				parcelOut.writeInt(-1);
			} else {
				parcelOut.writeInt(photoAdvertisement.mTracks.size());
				for (PhotoAdvertisement.Track track : photoAdvertisement.mTracks) {
					PhotoAdvertisement$Track$$Parcelable.write(track, parcelOut, flags, identityMap);
				}
			}
			parcelOut.writeInt(photoAdvertisement.mTemplateType);
			if (photoAdvertisement.mCaptionHints == null) {
				parcelOut.writeInt(-1);
			} else {
				parcelOut.writeInt(photoAdvertisement.mCaptionHints.size());
				for (PhotoAdvertisement.HintMapping hintMapping : photoAdvertisement.mCaptionHints) {
					PhotoAdvertisement$HintMapping$$Parcelable.write(hintMapping, parcelOut, flags, identityMap);
				}
			}
			parcelOut.writeInt(photoAdvertisement.mDisableFansTopDetailIconClick ? 1 : 0);
			parcelOut.writeLong(photoAdvertisement.mReservationExpireTimestamp);
			parcelOut.writeInt(photoAdvertisement.mConversionType);
			parcelOut.writeDouble(photoAdvertisement.mAppScore);
			parcelOut.writeInt(photoAdvertisement.mIsSearchKBoxAd ? 1 : 0);
			parcelOut.writeInt(photoAdvertisement.mHasDebugInfoReported ? 1 : 0);
			// Nested helpers receive the field even when it is null; how null is encoded is left
			// to each helper.
			ExtendableModelMap$$Parcelable.write(photoAdvertisement.mExtraMap, parcelOut, flags, identityMap);
			parcelOut.writeInt(photoAdvertisement.mShowReported ? 1 : 0);
			parcelOut.writeLong(photoAdvertisement.mTaskId);
			PhotoAdvertisement$AdData$$Parcelable.write(photoAdvertisement.mAdData, parcelOut, flags, identityMap);
			parcelOut.writeInt(photoAdvertisement.mSourceType);
			parcelOut.writeString(photoAdvertisement.mFansTopDetailPageFlameType == null ? null : photoAdvertisement.mFansTopDetailPageFlameType.name());
			parcelOut.writeInt(photoAdvertisement.mPreload ? 1 : 0);
			parcelOut.writeLong(photoAdvertisement.mPageId);
			parcelOut.writeString(photoAdvertisement.mSimpleLiveAdInfo);
			parcelOut.writeString(photoAdvertisement.mApkFileName);
			parcelOut.writeString(photoAdvertisement.mBackgroundColor);
			parcelOut.writeInt(photoAdvertisement.mSearchKBoxAdIndex);
			parcelOut.writeString(photoAdvertisement.mMerchantURLParamsStr);
			parcelOut.writeInt(photoAdvertisement.mIsNewStyle ? 1 : 0);
			parcelOut.writeString(photoAdvertisement.mFansTopFeedFlameType == null ? null : photoAdvertisement.mFansTopFeedFlameType.name());
			parcelOut.writeLong(photoAdvertisement.mVideoPlayStartTimeMS);
			parcelOut.writeLong(photoAdvertisement.mCommonSwitchBit);
			parcelOut.writeInt(photoAdvertisement.mHasAdGapReported ? 1 : 0);
			parcelOut.writeString(photoAdvertisement.mSubscriptDescription);
			parcelOut.writeString(photoAdvertisement.mAppName);
			parcelOut.writeString(photoAdvertisement.mClickNumber);
			parcelOut.writeString(photoAdvertisement.mPhotoPage);
			parcelOut.writeString(photoAdvertisement.mCallbackParam);
			MerchantEnhanceDisplay$$Parcelable.write(photoAdvertisement.mMerchantEnhanceDisplay, parcelOut, flags, identityMap);
			parcelOut.writeInt(photoAdvertisement.mIsAttachBySearchClick ? 1 : 0);
			PhotoAdvertisement$Styles$$Parcelable.write(photoAdvertisement.mStyles, parcelOut, flags, identityMap);
			parcelOut.writeInt(photoAdvertisement.mAdPhotoCommentSource);
			parcelOut.writeString(photoAdvertisement.mFansTopDetailPageFlameDesc);
			parcelOut.writeString(photoAdvertisement.mUrl);
			parcelOut.writeString(photoAdvertisement.mAdInstanceId);
			parcelOut.writeSerializable(photoAdvertisement.mBaseInfo);
			parcelOut.writeLong(photoAdvertisement.mSubPageId);
			parcelOut.writeString(photoAdvertisement.mItemDesc);
			parcelOut.writeInt(photoAdvertisement.mAwardType);
			// Same name-or-null scheme as the other enums, with the null test written the other
			// way round.
			parcelOut.writeString(photoAdvertisement.mAdGroup != null ? photoAdvertisement.mAdGroup.name() : null);
			parcelOut.writeLong(photoAdvertisement.mOrderId);
			// Last field written; it must stay last in read as well, just before the instance is
			// recorded under its identity.
			PhotoAdvertisement$AdCover$$Parcelable.write(photoAdvertisement.mAdCover, parcelOut, flags, identityMap);
		}
	}
}
