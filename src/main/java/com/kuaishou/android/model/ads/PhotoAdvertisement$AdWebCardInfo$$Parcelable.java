package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdWebCardInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdWebCardInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdWebCardInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdWebCardInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdWebCardInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdWebCardInfo$$Parcelable(PhotoAdvertisement$AdWebCardInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdWebCardInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdWebCardInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdWebCardInfo adWebCardInfo$$0;

    public PhotoAdvertisement$AdWebCardInfo$$Parcelable(PhotoAdvertisement.AdWebCardInfo adWebCardInfo) {
        this.adWebCardInfo$$0 = adWebCardInfo;
    }

    @Override
    public PhotoAdvertisement.AdWebCardInfo getParcel() {
        return this.adWebCardInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdWebCardInfo$$Parcelable.write(this.adWebCardInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdWebCardInfo adWebCardInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adWebCardInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adWebCardInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdWebCardInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdWebCardInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdWebCardInfo adWebCardInfo = new PhotoAdvertisement.AdWebCardInfo();
        identityMap.put(reservation, adWebCardInfo);

        identityMap.put(identity, adWebCardInfo);
        return adWebCardInfo;
    }
}
