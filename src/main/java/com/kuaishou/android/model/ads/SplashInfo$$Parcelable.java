/*
 * Converts a SplashInfo to and from an Android Parcel. The wrapper holds one instance, and the
 * static write and read methods do the field-by-field work. writeToParcel and CREATOR each start a
 * fresh IdentityCollection. Nested parts are handed to their own $$Parcelable classes' static
 * write and read with that same collection, so an object reached twice in one parcel is written
 * once and read back as one shared instance. The parcel carries no field names, so write and read
 * must visit the fields in exactly the same order with the same encodings.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.commercial.model.SplashBaseInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo> {

    /**
     * Android uses CREATOR to rebuild the wrapper on the receiving side. Each top-level read gets
     * its own IdentityCollection, so identity keys from one parcel never resolve against objects
     * from another.
     */
    public static final Parcelable.Creator<SplashInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$$Parcelable>() {
        @Override
        public SplashInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$$Parcelable(SplashInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$$Parcelable[size];
        }
    };

    /**
     * Holds the wrapped SplashInfo; getParcel hands back this same reference, which after
     * unparcelling is the instance built by read.
     */
    public SplashInfo splashInfo$$0;

    public SplashInfo$$Parcelable(SplashInfo splashInfo) {
        this.splashInfo$$0 = splashInfo;
    }

    @Override
    public SplashInfo getParcel() {
        return this.splashInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$$Parcelable.write(this.splashInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key first, then the fields only if this object has not yet been written
     * with this collection. For example, if the same SplashInfo is reached twice, the first call
     * writes the key returned by put followed by every field, and the second writes only the known
     * key.
     */
    public static void write(SplashInfo splashInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(splashInfo);
        // A key other than -1 means the object was already written into this parcel, so the key
        // alone lets read return the earlier instance.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(splashInfo));
        // Nested objects share the identity collection, so they use the same key-then-fields
        // scheme and can also be written as a bare key.
        SplashInfo$SplashActionBarInfo$$Parcelable.write(splashInfo.mActionBarInfo, parcel, flags, identityCollection);
        parcel.writeString(splashInfo.mRealtimeInfo);
        SplashInfo$SplashSkipInfo$$Parcelable.write(splashInfo.mSkipInfo, parcel, flags, identityCollection);
        PhotoAdvertisement$ItemClickUrl$$Parcelable.write(splashInfo.mSplashClickUrlInfo, parcel, flags, identityCollection);
        SplashInfo$SplashPlayableInfo$$Parcelable.write(splashInfo.mPlayableInfo, parcel, flags, identityCollection);
        // Serializable fields go through Java serialization rather than Parceler, so read casts
        // the result back to the expected inner type.
        parcel.writeSerializable(splashInfo.mInteractionInfo);
        // Array encoding is a count followed by the elements, with -1 marking null. For example,
        // ["a","b"] writes 2, "a", "b", while an empty array writes just 0 and reads back as an
        // empty array, not null.
        boolean noImageUrls = splashInfo.mImageUrls == null;
        if (noImageUrls) {
            parcel.writeInt(-1);
        } else {
            String[] imageUrls;
            parcel.writeInt(splashInfo.mImageUrls.length);
            for (String imageUrl : imageUrls = splashInfo.mImageUrls) {
                parcel.writeString(imageUrl);
            }
        }
        FallingEggsInfo$$Parcelable.write(splashInfo.mFallingEggsInfo, parcel, flags, identityCollection);
        // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
        parcel.writeInt(splashInfo.mIsRealTimePic ? 1 : 0);
        parcel.writeInt(splashInfo.mSplashAdDuration);
        parcel.writeInt(splashInfo.mEnablePhotoBackupImage ? 1 : 0);
        parcel.writeInt(splashInfo.mSplashShowControl);
        parcel.writeString(splashInfo.mServerExpTag);
        SplashInfo$SplashLableInfo$$Parcelable.write(splashInfo.mLabelInfo, parcel, flags, identityCollection);
        parcel.writeInt(splashInfo.mMaterialHeight);
        parcel.writeInt(splashInfo.mForceDownloadMaterial ? 1 : 0);
        parcel.writeString(splashInfo.mPreloadLlsid);
        parcel.writeInt(splashInfo.mIsBirthday ? 1 : 0);
        SplashBaseInfo$$Parcelable.write(splashInfo.mSplashBaseInfo, parcel, flags, identityCollection);
        parcel.writeInt(splashInfo.mClearMaterialAfterImpression ? 1 : 0);
        parcel.writeInt(splashInfo.mShowAvatarIcon ? 1 : 0);
        SplashInfo$ClickButtonInfo$$Parcelable.write(splashInfo.mClickButtonInfo, parcel, flags, identityCollection);
        parcel.writeInt(splashInfo.mSplashAdDisplayStyle);
        parcel.writeString(splashInfo.mCoinToken);
        parcel.writeString(splashInfo.mSplashAdFeedActionBarContent);
        parcel.writeInt(splashInfo.mShowInformation ? 1 : 0);
        parcel.writeInt(splashInfo.mAudioButtonVisible ? 1 : 0);
        parcel.writeSerializable(splashInfo.mFloatingCardInfo);
        SplashInfo$SplashLocalRecordInfo$$Parcelable.write(splashInfo.mLocalRecordedInfo, parcel, flags, identityCollection);
        parcel.writeInt(splashInfo.mforceDisplayNormalSplashForEyemax ? 1 : 0);
        parcel.writeInt(splashInfo.mPreviewMaterialType);
        parcel.writeInt(splashInfo.mSplashAdType);
        parcel.writeSerializable(splashInfo.mBubbleInfo);
        parcel.writeInt(splashInfo.mIsFakeSplash ? 1 : 0);
        parcel.writeString(splashInfo.mShareSuffixDesc);
        parcel.writeString(splashInfo.mSplashTouchControl);
        SplashInfo$SplashPreloadInfo$$Parcelable.write(splashInfo.mPreloadInfo, parcel, flags, identityCollection);
        // This is the only long in the stream; read must call readLong at the matching spot or
        // every later field shifts.
        parcel.writeLong(splashInfo.mPreviewEndTime);
        parcel.writeInt(splashInfo.mMaterialWidth);
        parcel.writeString(splashInfo.mCallBackStr);
        SplashInfo$ShadowInfo$$Parcelable.write(splashInfo.mShadowInfo, parcel, flags, identityCollection);
        parcel.writeString(splashInfo.mSharePrefixDesc);
        parcel.writeInt(splashInfo.mSplashMaterialDisplayType);
        SplashInfo$SplashLogoInfo$$Parcelable.write(splashInfo.mSplashLogoInfo, parcel, flags, identityCollection);
        parcel.writeInt(splashInfo.mSplashInformationType);
        parcel.writeString(splashInfo.mChargeInfo);
        parcel.writeInt(splashInfo.mEnableStayWhenVideoFinish ? 1 : 0);
        parcel.writeInt(splashInfo.mPreloadDurMs);
        parcel.writeInt(splashInfo.mSplashAdMaterialType);
        // Last field written; a new field must be added at the same position in both write and
        // read.
        SplashInfo$AnimationInfo$$Parcelable.write(splashInfo.mAnimationInfo, parcel, flags, identityCollection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors write. It reads the identity key, returns an already-built instance for a repeated
     * key, and otherwise creates a SplashInfo, fills every field in write's order, and records it
     * under that key.
     */
    public static SplashInfo read(Parcel parcel, IdentityCollection identityCollection) {
        String[] stringArray;
        boolean flag;
        int identity = parcel.readInt();
        // A known key means this object appeared earlier in the parcel; a key that is still only
        // reserved means its construction is unfinished, so read throws instead of returning a
        // half-built object.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo)identityCollection.get(identity);
        }
        // The empty instance is registered before any nested read runs, so a nested reference back
        // to this object finds an instance in the collection.
        int reservation = identityCollection.reserve();
        SplashInfo splashInfo = new SplashInfo();
        identityCollection.put(reservation, splashInfo);
        splashInfo.mActionBarInfo = SplashInfo$SplashActionBarInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mRealtimeInfo = parcel.readString();
        splashInfo.mSkipInfo = SplashInfo$SplashSkipInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mSplashClickUrlInfo = PhotoAdvertisement$ItemClickUrl$$Parcelable.read(parcel, identityCollection);
        splashInfo.mPlayableInfo = SplashInfo$SplashPlayableInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mInteractionInfo = (SplashInfo.InteractionInfo)parcel.readSerializable();
        int length = parcel.readInt();
        // A negative count is the null marker from write; a count of 0 yields an empty array.
        if (length < 0) {
            stringArray = null;
        } else {
            stringArray = new String[length];
            for (int i = 0; i < length; ++i) {
                stringArray[i] = parcel.readString();
            }
        }
        splashInfo.mImageUrls = stringArray;
        splashInfo.mFallingEggsInfo = FallingEggsInfo$$Parcelable.read(parcel, identityCollection);
        // One local is reused for every int-to-boolean conversion; it holds no state between
        // fields.
        flag = parcel.readInt() == 1;
        splashInfo.mIsRealTimePic = flag;
        splashInfo.mSplashAdDuration = parcel.readInt();
        flag = parcel.readInt() == 1;
        splashInfo.mEnablePhotoBackupImage = flag;
        splashInfo.mSplashShowControl = parcel.readInt();
        splashInfo.mServerExpTag = parcel.readString();
        splashInfo.mLabelInfo = SplashInfo$SplashLableInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mMaterialHeight = parcel.readInt();
        flag = parcel.readInt() == 1;
        splashInfo.mForceDownloadMaterial = flag;
        splashInfo.mPreloadLlsid = parcel.readString();
        flag = parcel.readInt() == 1;
        splashInfo.mIsBirthday = flag;
        splashInfo.mSplashBaseInfo = SplashBaseInfo$$Parcelable.read(parcel, identityCollection);
        flag = parcel.readInt() == 1;
        splashInfo.mClearMaterialAfterImpression = flag;
        flag = parcel.readInt() == 1;
        splashInfo.mShowAvatarIcon = flag;
        splashInfo.mClickButtonInfo = SplashInfo$ClickButtonInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mSplashAdDisplayStyle = parcel.readInt();
        splashInfo.mCoinToken = parcel.readString();
        splashInfo.mSplashAdFeedActionBarContent = parcel.readString();
        flag = parcel.readInt() == 1;
        splashInfo.mShowInformation = flag;
        flag = parcel.readInt() == 1;
        splashInfo.mAudioButtonVisible = flag;
        splashInfo.mFloatingCardInfo = (SplashInfo.FloatingCardInfo)parcel.readSerializable();
        splashInfo.mLocalRecordedInfo = SplashInfo$SplashLocalRecordInfo$$Parcelable.read(parcel, identityCollection);
        flag = parcel.readInt() == 1;
        splashInfo.mforceDisplayNormalSplashForEyemax = flag;
        splashInfo.mPreviewMaterialType = parcel.readInt();
        splashInfo.mSplashAdType = parcel.readInt();
        splashInfo.mBubbleInfo = (SplashInfo.BubbleInfo)parcel.readSerializable();
        flag = parcel.readInt() == 1;
        splashInfo.mIsFakeSplash = flag;
        splashInfo.mShareSuffixDesc = parcel.readString();
        splashInfo.mSplashTouchControl = parcel.readString();
        splashInfo.mPreloadInfo = SplashInfo$SplashPreloadInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mPreviewEndTime = parcel.readLong();
        splashInfo.mMaterialWidth = parcel.readInt();
        splashInfo.mCallBackStr = parcel.readString();
        splashInfo.mShadowInfo = SplashInfo$ShadowInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mSharePrefixDesc = parcel.readString();
        splashInfo.mSplashMaterialDisplayType = parcel.readInt();
        splashInfo.mSplashLogoInfo = SplashInfo$SplashLogoInfo$$Parcelable.read(parcel, identityCollection);
        splashInfo.mSplashInformationType = parcel.readInt();
        splashInfo.mChargeInfo = parcel.readString();
        flag = parcel.readInt() == 1;
        splashInfo.mEnableStayWhenVideoFinish = flag;
        splashInfo.mPreloadDurMs = parcel.readInt();
        splashInfo.mSplashAdMaterialType = parcel.readInt();
        splashInfo.mAnimationInfo = SplashInfo$AnimationInfo$$Parcelable.read(parcel, identityCollection);
        // Stores the finished object under the key read from the parcel, so later occurrences of
        // that key in the same parcel return this instance.
        identityCollection.put(identity, splashInfo);
        return splashInfo;
    }
}
