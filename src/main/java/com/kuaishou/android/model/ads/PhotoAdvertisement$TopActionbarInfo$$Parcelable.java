package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$TopActionbarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.TopActionbarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$TopActionbarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TopActionbarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$TopActionbarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$TopActionbarInfo$$Parcelable(PhotoAdvertisement$TopActionbarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$TopActionbarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$TopActionbarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.TopActionbarInfo topActionbarInfo$$0;

    public PhotoAdvertisement$TopActionbarInfo$$Parcelable(PhotoAdvertisement.TopActionbarInfo topActionbarInfo) {
        this.topActionbarInfo$$0 = topActionbarInfo;
    }

    @Override
    public PhotoAdvertisement.TopActionbarInfo getParcel() {
        return this.topActionbarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$TopActionbarInfo$$Parcelable.write(this.topActionbarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.TopActionbarInfo topActionbarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(topActionbarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(topActionbarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.TopActionbarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.TopActionbarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.TopActionbarInfo topActionbarInfo = new PhotoAdvertisement.TopActionbarInfo();
        identityMap.put(reservation, topActionbarInfo);

        identityMap.put(identity, topActionbarInfo);
        return topActionbarInfo;
    }
}
