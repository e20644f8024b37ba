package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.SearchSuspendedBallInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable(PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.SearchSuspendedBallInfo searchSuspendedBallInfo$$0;

    public PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable(PhotoAdvertisement.SearchSuspendedBallInfo searchSuspendedBallInfo) {
        this.searchSuspendedBallInfo$$0 = searchSuspendedBallInfo;
    }

    @Override
    public PhotoAdvertisement.SearchSuspendedBallInfo getParcel() {
        return this.searchSuspendedBallInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable.write(this.searchSuspendedBallInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.SearchSuspendedBallInfo searchSuspendedBallInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(searchSuspendedBallInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(searchSuspendedBallInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.SearchSuspendedBallInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.SearchSuspendedBallInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.SearchSuspendedBallInfo searchSuspendedBallInfo = new PhotoAdvertisement.SearchSuspendedBallInfo();
        identityMap.put(reservation, searchSuspendedBallInfo);

        identityMap.put(identity, searchSuspendedBallInfo);
        return searchSuspendedBallInfo;
    }
}
