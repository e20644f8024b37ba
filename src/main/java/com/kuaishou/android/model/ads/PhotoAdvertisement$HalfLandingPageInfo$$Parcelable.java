package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$HalfLandingPageInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.HalfLandingPageInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$HalfLandingPageInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfLandingPageInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$HalfLandingPageInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$HalfLandingPageInfo$$Parcelable(PhotoAdvertisement$HalfLandingPageInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$HalfLandingPageInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$HalfLandingPageInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.HalfLandingPageInfo halfLandingPageInfo$$0;

    public PhotoAdvertisement$HalfLandingPageInfo$$Parcelable(PhotoAdvertisement.HalfLandingPageInfo halfLandingPageInfo) {
        this.halfLandingPageInfo$$0 = halfLandingPageInfo;
    }

    @Override
    public PhotoAdvertisement.HalfLandingPageInfo getParcel() {
        return this.halfLandingPageInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$HalfLandingPageInfo$$Parcelable.write(this.halfLandingPageInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.HalfLandingPageInfo halfLandingPageInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(halfLandingPageInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(halfLandingPageInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.HalfLandingPageInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.HalfLandingPageInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.HalfLandingPageInfo halfLandingPageInfo = new PhotoAdvertisement.HalfLandingPageInfo();
        identityMap.put(reservation, halfLandingPageInfo);

        identityMap.put(identity, halfLandingPageInfo);
        return halfLandingPageInfo;
    }
}
