package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$InspireAdInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.InspireAdInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$InspireAdInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InspireAdInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$InspireAdInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$InspireAdInfo$$Parcelable(PhotoAdvertisement$InspireAdInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$InspireAdInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$InspireAdInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.InspireAdInfo inspireAdInfo$$0;

    public PhotoAdvertisement$InspireAdInfo$$Parcelable(PhotoAdvertisement.InspireAdInfo inspireAdInfo) {
        this.inspireAdInfo$$0 = inspireAdInfo;
    }

    @Override
    public PhotoAdvertisement.InspireAdInfo getParcel() {
        return this.inspireAdInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$InspireAdInfo$$Parcelable.write(this.inspireAdInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.InspireAdInfo inspireAdInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(inspireAdInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(inspireAdInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.InspireAdInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.InspireAdInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.InspireAdInfo inspireAdInfo = new PhotoAdvertisement.InspireAdInfo();
        identityMap.put(reservation, inspireAdInfo);

        identityMap.put(identity, inspireAdInfo);
        return inspireAdInfo;
    }
}
