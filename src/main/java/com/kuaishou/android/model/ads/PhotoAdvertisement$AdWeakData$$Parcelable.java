package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdWeakData$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdWeakData> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdWeakData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdWeakData$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdWeakData$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdWeakData$$Parcelable(PhotoAdvertisement$AdWeakData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdWeakData$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdWeakData$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdWeakData adWeakData$$0;

    public PhotoAdvertisement$AdWeakData$$Parcelable(PhotoAdvertisement.AdWeakData adWeakData) {
        this.adWeakData$$0 = adWeakData;
    }

    @Override
    public PhotoAdvertisement.AdWeakData getParcel() {
        return this.adWeakData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdWeakData$$Parcelable.write(this.adWeakData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdWeakData adWeakData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adWeakData);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adWeakData));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdWeakData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdWeakData) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdWeakData adWeakData = new PhotoAdvertisement.AdWeakData();
        identityMap.put(reservation, adWeakData);

        identityMap.put(identity, adWeakData);
        return adWeakData;
    }
}
