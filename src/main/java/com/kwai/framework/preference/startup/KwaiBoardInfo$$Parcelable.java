/*
 * Parceler wrapper that carries a KwaiBoardInfo through an Android Parcel. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and call the static write and read methods. These
 * exchange an identity int followed by thirteen fields in a fixed order. An instance that appears
 * more than once is written in full only once; after that it is written as its key alone.
 */
package com.kwai.framework.preference.startup;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KwaiBoardInfo$$Parcelable
implements Parcelable, ParcelWrapper<KwaiBoardInfo> {
    public static final Parcelable.Creator<KwaiBoardInfo$$Parcelable> CREATOR = new Parcelable.Creator<KwaiBoardInfo$$Parcelable>(){

        @Override
        public KwaiBoardInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets its own identity map, so shared references are resolved only within
            // that one parcel.
            return new KwaiBoardInfo$$Parcelable(KwaiBoardInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public KwaiBoardInfo$$Parcelable[] newArray(int size) {
            return new KwaiBoardInfo$$Parcelable[size];
        }
    };
    public KwaiBoardInfo kwaiBoardInfo$$0;

    @Override
    public KwaiBoardInfo getParcel() {
        return this.kwaiBoardInfo$$0;
    }

    public KwaiBoardInfo$$Parcelable(KwaiBoardInfo kwaiBoardInfo) {
        this.kwaiBoardInfo$$0 = kwaiBoardInfo;
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KwaiBoardInfo$$Parcelable.write(this.kwaiBoardInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static KwaiBoardInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An id seen before returns the instance already built for it. If that id is still marked
        // reserved, reading stops with ParcelerRuntimeException.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (KwaiBoardInfo)identityCollection.get(identity);
        }
        // The new object is registered under a reservation before its fields are read, and
        // afterwards it is also stored under the parcel's identity.
        int reservation = identityCollection.reserve();
        KwaiBoardInfo kwaiBoardInfo = new KwaiBoardInfo();
        identityCollection.put(reservation, kwaiBoardInfo);
        // Reads must mirror the order used by write exactly, or values land in the wrong fields.
        // The transient fields are not in the parcel, so after a read mBannerShown and mTabShown
        // are false and mDefaultBannerRes is -1 from the constructor.
        kwaiBoardInfo.mBoardId = parcel.readLong();
        kwaiBoardInfo.mEntrySource = parcel.readString();
        kwaiBoardInfo.mSubShareTitle = parcel.readString();
        kwaiBoardInfo.mFromPage = parcel.readString();
        kwaiBoardInfo.mType = parcel.readInt();
        kwaiBoardInfo.mShowType = parcel.readString();
        kwaiBoardInfo.mShareIconUrl = parcel.readString();
        kwaiBoardInfo.mBoardName = parcel.readString();
        kwaiBoardInfo.mDarkBackgroundUrl = parcel.readString();
        kwaiBoardInfo.mBannerIconUrl = parcel.readString();
        kwaiBoardInfo.mBannerLinkUrl = parcel.readString();
        kwaiBoardInfo.mShareTitle = parcel.readString();
        kwaiBoardInfo.mBackgroundUrl = parcel.readString();
        identityCollection.put(identity, kwaiBoardInfo);
        return kwaiBoardInfo;
    }

    public static void write(KwaiBoardInfo kwaiBoardInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this instance has not yet been written to this parcel; any other key is written
        // alone, and read then returns the object it built earlier.
        int key = identityCollection.getKey(kwaiBoardInfo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the new key and returns it; the key is written first so that read can
            // register the object under it.
            parcel.writeInt(identityCollection.put(kwaiBoardInfo));
            parcel.writeLong(kwaiBoardInfo.mBoardId);
            parcel.writeString(kwaiBoardInfo.mEntrySource);
            parcel.writeString(kwaiBoardInfo.mSubShareTitle);
            parcel.writeString(kwaiBoardInfo.mFromPage);
            parcel.writeInt(kwaiBoardInfo.mType);
            parcel.writeString(kwaiBoardInfo.mShowType);
            parcel.writeString(kwaiBoardInfo.mShareIconUrl);
            parcel.writeString(kwaiBoardInfo.mBoardName);
            parcel.writeString(kwaiBoardInfo.mDarkBackgroundUrl);
            parcel.writeString(kwaiBoardInfo.mBannerIconUrl);
            parcel.writeString(kwaiBoardInfo.mBannerLinkUrl);
            parcel.writeString(kwaiBoardInfo.mShareTitle);
            parcel.writeString(kwaiBoardInfo.mBackgroundUrl);
        }
    }

}
