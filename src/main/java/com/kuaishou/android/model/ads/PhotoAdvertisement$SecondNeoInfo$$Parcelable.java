package com.kuaishou.android.model.ads;

import android.os.Parcel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a PhotoAdvertisement.SecondNeoInfo (it has no fields) by identity, like the other nested ad models.
 */
public class PhotoAdvertisement$SecondNeoInfo$$Parcelable {

    public static void write(PhotoAdvertisement.SecondNeoInfo info, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(info);
        parcel.writeInt(key != -1 ? key : identity.put(info));
    }

    public static PhotoAdvertisement.SecondNeoInfo read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.SecondNeoInfo) identity.get(key);
        }
        PhotoAdvertisement.SecondNeoInfo info = new PhotoAdvertisement.SecondNeoInfo();
        identity.put(key, info);
        return info;
    }
}
