package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdBottomBanner$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdBottomBanner> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdBottomBanner$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdBottomBanner$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdBottomBanner$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdBottomBanner$$Parcelable(PhotoAdvertisement$AdBottomBanner$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdBottomBanner$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdBottomBanner$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdBottomBanner adBottomBanner$$0;

    public PhotoAdvertisement$AdBottomBanner$$Parcelable(PhotoAdvertisement.AdBottomBanner adBottomBanner) {
        this.adBottomBanner$$0 = adBottomBanner;
    }

    @Override
    public PhotoAdvertisement.AdBottomBanner getParcel() {
        return this.adBottomBanner$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdBottomBanner$$Parcelable.write(this.adBottomBanner$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdBottomBanner adBottomBanner, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adBottomBanner);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adBottomBanner));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdBottomBanner read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdBottomBanner) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdBottomBanner adBottomBanner = new PhotoAdvertisement.AdBottomBanner();
        identityMap.put(reservation, adBottomBanner);

        identityMap.put(identity, adBottomBanner);
        return adBottomBanner;
    }
}
