package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AppDetailInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AppDetailInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$AppDetailInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AppDetailInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AppDetailInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AppDetailInfo$$Parcelable(PhotoAdvertisement$AppDetailInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AppDetailInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AppDetailInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AppDetailInfo appDetailInfo$$0;

    public PhotoAdvertisement$AppDetailInfo$$Parcelable(PhotoAdvertisement.AppDetailInfo appDetailInfo) {
        this.appDetailInfo$$0 = appDetailInfo;
    }

    @Override
    public PhotoAdvertisement.AppDetailInfo getParcel() {
        return this.appDetailInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AppDetailInfo$$Parcelable.write(this.appDetailInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AppDetailInfo appDetailInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(appDetailInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(appDetailInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AppDetailInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AppDetailInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AppDetailInfo appDetailInfo = new PhotoAdvertisement.AppDetailInfo();
        identityMap.put(reservation, appDetailInfo);

        identityMap.put(identity, appDetailInfo);
        return appDetailInfo;
    }
}
