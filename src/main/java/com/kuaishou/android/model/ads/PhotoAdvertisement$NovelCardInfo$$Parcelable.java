/*
 * Carries a PhotoAdvertisement.NovelCardInfo through an Android Parcel with Parceler identity
 * tracking. Its only payload is the string mTemplateId. Each top-level write and CREATOR read uses
 * its own IdentityCollection. The static methods can share one so a parent object keeps instance
 * identity.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$NovelCardInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.NovelCardInfo> {

    public PhotoAdvertisement.NovelCardInfo novelCardInfo;

    public PhotoAdvertisement$NovelCardInfo$$Parcelable(PhotoAdvertisement.NovelCardInfo novelCardInfo) {
        this.novelCardInfo = novelCardInfo;
    }

    @Override
    public PhotoAdvertisement.NovelCardInfo getParcel() {
        return novelCardInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(novelCardInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.NovelCardInfo index, Parcel parcel, int flags,
                              IdentityCollection identity) {
        // An instance already written in this pass becomes a single key int instead of a second
        // copy.
        int handle = identity.getKey(index);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identity.put(index));
        // writeString accepts null, and read gets the null back from readString.
        parcel.writeString(index.mTemplateId);
    }

    public static final Parcelable.Creator<PhotoAdvertisement$NovelCardInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$NovelCardInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$NovelCardInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$NovelCardInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$NovelCardInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$NovelCardInfo$$Parcelable[size];
        }
    };

    /**
     * Reads the key; a key already bound returns the existing object, otherwise a fresh one is
     * built from the single string that follows.
     */
    public static PhotoAdvertisement.NovelCardInfo read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.NovelCardInfo) identity.get(identityKey);
        }
        // The key is reserved and bound to the new instance before its field is read; hitting a
        // still-reserved key means a reference loop and throws above.
        int key = identity.reserve();
        PhotoAdvertisement.NovelCardInfo novelCardInfo = new PhotoAdvertisement.NovelCardInfo();
        identity.put(key, novelCardInfo);
        novelCardInfo.mTemplateId = parcel.readString();
        // Registers the instance under the key read from the stream for later back-references in
        // this parcel.
        identity.put(identityKey, novelCardInfo);
        return novelCardInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
