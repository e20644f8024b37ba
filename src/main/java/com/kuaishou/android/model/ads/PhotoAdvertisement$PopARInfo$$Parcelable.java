package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$PopARInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.PopARInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$PopARInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PopARInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$PopARInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$PopARInfo$$Parcelable(PhotoAdvertisement$PopARInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$PopARInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$PopARInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.PopARInfo popARInfo$$0;

    public PhotoAdvertisement$PopARInfo$$Parcelable(PhotoAdvertisement.PopARInfo popARInfo) {
        this.popARInfo$$0 = popARInfo;
    }

    @Override
    public PhotoAdvertisement.PopARInfo getParcel() {
        return this.popARInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$PopARInfo$$Parcelable.write(this.popARInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.PopARInfo popARInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(popARInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(popARInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.PopARInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.PopARInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.PopARInfo popARInfo = new PhotoAdvertisement.PopARInfo();
        identityMap.put(reservation, popARInfo);

        identityMap.put(identity, popARInfo);
        return popARInfo;
    }
}
