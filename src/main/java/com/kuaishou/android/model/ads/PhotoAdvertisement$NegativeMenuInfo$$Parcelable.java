package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$NegativeMenuInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.NegativeMenuInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$NegativeMenuInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$NegativeMenuInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$NegativeMenuInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$NegativeMenuInfo$$Parcelable(PhotoAdvertisement$NegativeMenuInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$NegativeMenuInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$NegativeMenuInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.NegativeMenuInfo negativeMenuInfo$$0;

    public PhotoAdvertisement$NegativeMenuInfo$$Parcelable(PhotoAdvertisement.NegativeMenuInfo negativeMenuInfo) {
        this.negativeMenuInfo$$0 = negativeMenuInfo;
    }

    @Override
    public PhotoAdvertisement.NegativeMenuInfo getParcel() {
        return this.negativeMenuInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$NegativeMenuInfo$$Parcelable.write(this.negativeMenuInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.NegativeMenuInfo negativeMenuInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(negativeMenuInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(negativeMenuInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.NegativeMenuInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.NegativeMenuInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.NegativeMenuInfo negativeMenuInfo = new PhotoAdvertisement.NegativeMenuInfo();
        identityMap.put(reservation, negativeMenuInfo);

        identityMap.put(identity, negativeMenuInfo);
        return negativeMenuInfo;
    }
}
