package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$HalfPageBannerInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.HalfPageBannerInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$HalfPageBannerInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfPageBannerInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$HalfPageBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$HalfPageBannerInfo$$Parcelable(PhotoAdvertisement$HalfPageBannerInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$HalfPageBannerInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$HalfPageBannerInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.HalfPageBannerInfo halfPageBannerInfo$$0;

    public PhotoAdvertisement$HalfPageBannerInfo$$Parcelable(PhotoAdvertisement.HalfPageBannerInfo halfPageBannerInfo) {
        this.halfPageBannerInfo$$0 = halfPageBannerInfo;
    }

    @Override
    public PhotoAdvertisement.HalfPageBannerInfo getParcel() {
        return this.halfPageBannerInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$HalfPageBannerInfo$$Parcelable.write(this.halfPageBannerInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.HalfPageBannerInfo halfPageBannerInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(halfPageBannerInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(halfPageBannerInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.HalfPageBannerInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.HalfPageBannerInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.HalfPageBannerInfo halfPageBannerInfo = new PhotoAdvertisement.HalfPageBannerInfo();
        identityMap.put(reservation, halfPageBannerInfo);

        identityMap.put(identity, halfPageBannerInfo);
        return halfPageBannerInfo;
    }
}
