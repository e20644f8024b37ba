package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CoronaBrandInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CoronaBrandInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CoronaBrandInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoronaBrandInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CoronaBrandInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CoronaBrandInfo$$Parcelable(PhotoAdvertisement$CoronaBrandInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CoronaBrandInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CoronaBrandInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CoronaBrandInfo coronaBrandInfo$$0;

    public PhotoAdvertisement$CoronaBrandInfo$$Parcelable(PhotoAdvertisement.CoronaBrandInfo coronaBrandInfo) {
        this.coronaBrandInfo$$0 = coronaBrandInfo;
    }

    @Override
    public PhotoAdvertisement.CoronaBrandInfo getParcel() {
        return this.coronaBrandInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CoronaBrandInfo$$Parcelable.write(this.coronaBrandInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CoronaBrandInfo coronaBrandInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(coronaBrandInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(coronaBrandInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CoronaBrandInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CoronaBrandInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CoronaBrandInfo coronaBrandInfo = new PhotoAdvertisement.CoronaBrandInfo();
        identityMap.put(reservation, coronaBrandInfo);

        identityMap.put(identity, coronaBrandInfo);
        return coronaBrandInfo;
    }
}
