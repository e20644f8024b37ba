package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CoverPlayEndInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CoverPlayEndInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CoverPlayEndInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverPlayEndInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CoverPlayEndInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CoverPlayEndInfo$$Parcelable(PhotoAdvertisement$CoverPlayEndInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CoverPlayEndInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CoverPlayEndInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CoverPlayEndInfo coverPlayEndInfo$$0;

    public PhotoAdvertisement$CoverPlayEndInfo$$Parcelable(PhotoAdvertisement.CoverPlayEndInfo coverPlayEndInfo) {
        this.coverPlayEndInfo$$0 = coverPlayEndInfo;
    }

    @Override
    public PhotoAdvertisement.CoverPlayEndInfo getParcel() {
        return this.coverPlayEndInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CoverPlayEndInfo$$Parcelable.write(this.coverPlayEndInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CoverPlayEndInfo coverPlayEndInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(coverPlayEndInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(coverPlayEndInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CoverPlayEndInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CoverPlayEndInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CoverPlayEndInfo coverPlayEndInfo = new PhotoAdvertisement.CoverPlayEndInfo();
        identityMap.put(reservation, coverPlayEndInfo);

        identityMap.put(identity, coverPlayEndInfo);
        return coverPlayEndInfo;
    }
}
