package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CouponInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CouponInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CouponInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CouponInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CouponInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CouponInfo$$Parcelable(PhotoAdvertisement$CouponInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CouponInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CouponInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CouponInfo couponInfo$$0;

    public PhotoAdvertisement$CouponInfo$$Parcelable(PhotoAdvertisement.CouponInfo couponInfo) {
        this.couponInfo$$0 = couponInfo;
    }

    @Override
    public PhotoAdvertisement.CouponInfo getParcel() {
        return this.couponInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CouponInfo$$Parcelable.write(this.couponInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CouponInfo couponInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(couponInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(couponInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CouponInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CouponInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CouponInfo couponInfo = new PhotoAdvertisement.CouponInfo();
        identityMap.put(reservation, couponInfo);

        identityMap.put(identity, couponInfo);
        return couponInfo;
    }
}
