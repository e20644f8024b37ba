package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$MerchandiseInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.MerchandiseInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$MerchandiseInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$MerchandiseInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$MerchandiseInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$MerchandiseInfo$$Parcelable(PhotoAdvertisement$MerchandiseInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$MerchandiseInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$MerchandiseInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.MerchandiseInfo merchandiseInfo$$0;

    public PhotoAdvertisement$MerchandiseInfo$$Parcelable(PhotoAdvertisement.MerchandiseInfo merchandiseInfo) {
        this.merchandiseInfo$$0 = merchandiseInfo;
    }

    @Override
    public PhotoAdvertisement.MerchandiseInfo getParcel() {
        return this.merchandiseInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$MerchandiseInfo$$Parcelable.write(this.merchandiseInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.MerchandiseInfo merchandiseInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(merchandiseInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(merchandiseInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.MerchandiseInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.MerchandiseInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.MerchandiseInfo merchandiseInfo = new PhotoAdvertisement.MerchandiseInfo();
        identityMap.put(reservation, merchandiseInfo);

        identityMap.put(identity, merchandiseInfo);
        return merchandiseInfo;
    }
}
