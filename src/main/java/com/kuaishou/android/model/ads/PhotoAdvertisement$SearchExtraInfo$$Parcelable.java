package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$SearchExtraInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.SearchExtraInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$SearchExtraInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchExtraInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$SearchExtraInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$SearchExtraInfo$$Parcelable(PhotoAdvertisement$SearchExtraInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$SearchExtraInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$SearchExtraInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.SearchExtraInfo searchExtraInfo$$0;

    public PhotoAdvertisement$SearchExtraInfo$$Parcelable(PhotoAdvertisement.SearchExtraInfo searchExtraInfo) {
        this.searchExtraInfo$$0 = searchExtraInfo;
    }

    @Override
    public PhotoAdvertisement.SearchExtraInfo getParcel() {
        return this.searchExtraInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$SearchExtraInfo$$Parcelable.write(this.searchExtraInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.SearchExtraInfo searchExtraInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(searchExtraInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(searchExtraInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.SearchExtraInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.SearchExtraInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.SearchExtraInfo searchExtraInfo = new PhotoAdvertisement.SearchExtraInfo();
        identityMap.put(reservation, searchExtraInfo);

        identityMap.put(identity, searchExtraInfo);
        return searchExtraInfo;
    }
}
