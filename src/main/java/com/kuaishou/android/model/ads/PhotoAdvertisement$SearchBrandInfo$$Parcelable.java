package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$SearchBrandInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.SearchBrandInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$SearchBrandInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchBrandInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$SearchBrandInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$SearchBrandInfo$$Parcelable(PhotoAdvertisement$SearchBrandInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$SearchBrandInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$SearchBrandInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.SearchBrandInfo searchBrandInfo$$0;

    public PhotoAdvertisement$SearchBrandInfo$$Parcelable(PhotoAdvertisement.SearchBrandInfo searchBrandInfo) {
        this.searchBrandInfo$$0 = searchBrandInfo;
    }

    @Override
    public PhotoAdvertisement.SearchBrandInfo getParcel() {
        return this.searchBrandInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$SearchBrandInfo$$Parcelable.write(this.searchBrandInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.SearchBrandInfo searchBrandInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(searchBrandInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(searchBrandInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.SearchBrandInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.SearchBrandInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.SearchBrandInfo searchBrandInfo = new PhotoAdvertisement.SearchBrandInfo();
        identityMap.put(reservation, searchBrandInfo);

        identityMap.put(identity, searchBrandInfo);
        return searchBrandInfo;
    }
}
