package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$SearchBigvLive$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.SearchBigvLive> {

    public static final Parcelable.Creator<PhotoAdvertisement$SearchBigvLive$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchBigvLive$$Parcelable>() {
        @Override
        public PhotoAdvertisement$SearchBigvLive$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$SearchBigvLive$$Parcelable(PhotoAdvertisement$SearchBigvLive$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$SearchBigvLive$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$SearchBigvLive$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.SearchBigvLive searchBigvLive$$0;

    public PhotoAdvertisement$SearchBigvLive$$Parcelable(PhotoAdvertisement.SearchBigvLive searchBigvLive) {
        this.searchBigvLive$$0 = searchBigvLive;
    }

    @Override
    public PhotoAdvertisement.SearchBigvLive getParcel() {
        return this.searchBigvLive$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$SearchBigvLive$$Parcelable.write(this.searchBigvLive$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.SearchBigvLive searchBigvLive, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(searchBigvLive);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(searchBigvLive));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.SearchBigvLive read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.SearchBigvLive) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.SearchBigvLive searchBigvLive = new PhotoAdvertisement.SearchBigvLive();
        identityMap.put(reservation, searchBigvLive);

        identityMap.put(identity, searchBigvLive);
        return searchBigvLive;
    }
}
