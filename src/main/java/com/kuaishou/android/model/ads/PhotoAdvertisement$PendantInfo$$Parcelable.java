/*
 * Moves a PhotoAdvertisement.PendantInfo across an Android Parcel with Parceler identity tracking,
 * including its nested Layout. The nested Layout is written and read by
 * PhotoAdvertisement$Layout$$Parcelable using the same IdentityCollection, so identity is shared
 * across the whole graph in one pass. Fields are written in the order mCoverUrl, mLayout,
 * mLandingPageUrl, mDeepLink, then the boolean. read has to keep that exact order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$PendantInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PendantInfo> {

    public PhotoAdvertisement.PendantInfo pendantInfo;

    public PhotoAdvertisement$PendantInfo$$Parcelable(PhotoAdvertisement.PendantInfo pendantInfo) {
        this.pendantInfo = pendantInfo;
    }

    @Override
    public PhotoAdvertisement.PendantInfo getParcel() {
        return pendantInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pendantInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.PendantInfo index, Parcel parcel, int flags,
                              IdentityCollection identity) {
        int handle = identity.getKey(index);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // The key returned by put leads the record; read binds it back to the rebuilt instance.
        parcel.writeInt(identity.put(index));
        parcel.writeString(index.mCoverUrl);
        // The same identity collection is passed down, so a Layout reached twice in this pass is
        // written once and then referenced by key.
        PhotoAdvertisement$Layout$$Parcelable.write(index.mLayout, parcel, flags, identity);
        parcel.writeString(index.mLandingPageUrl);
        parcel.writeString(index.mDeepLink);
        // Booleans travel as an int, 1 for true and 0 for false.
        parcel.writeInt(index.mIsUsePendantInfoInActionBar ? 1 : 0);
    }

    public static final Parcelable.Creator<PhotoAdvertisement$PendantInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PendantInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$PendantInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$PendantInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$PendantInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$PendantInfo$$Parcelable[size];
        }
    };

    /**
     * Rebuilds a PendantInfo, returning an already-bound instance when the key repeats and
     * throwing when the key is still reserved.
     */
    public static PhotoAdvertisement.PendantInfo read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.PendantInfo) identity.get(identityKey);
        }
        // The object is reserved and bound before the nested Layout is read, so any back-reference
        // to it inside Layout finds this instance.
        int key = identity.reserve();
        PhotoAdvertisement.PendantInfo pendantInfo = new PhotoAdvertisement.PendantInfo();
        identity.put(key, pendantInfo);
        pendantInfo.mCoverUrl = parcel.readString();
        // Consumes exactly the ints and strings that the Layout write produced before the next
        // string is read; any change in order breaks every later field.
        pendantInfo.mLayout = PhotoAdvertisement$Layout$$Parcelable.read(parcel, identity);
        pendantInfo.mLandingPageUrl = parcel.readString();
        pendantInfo.mDeepLink = parcel.readString();
        // Only the value 1 reads as true, matching the 1 or 0 written above.
        pendantInfo.mIsUsePendantInfoInActionBar = parcel.readInt() == 1;
        identity.put(identityKey, pendantInfo);
        return pendantInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
