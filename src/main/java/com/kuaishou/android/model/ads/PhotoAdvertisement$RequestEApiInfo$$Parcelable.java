package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$RequestEApiInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.RequestEApiInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$RequestEApiInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$RequestEApiInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$RequestEApiInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$RequestEApiInfo$$Parcelable(PhotoAdvertisement$RequestEApiInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$RequestEApiInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$RequestEApiInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.RequestEApiInfo requestEApiInfo$$0;

    public PhotoAdvertisement$RequestEApiInfo$$Parcelable(PhotoAdvertisement.RequestEApiInfo requestEApiInfo) {
        this.requestEApiInfo$$0 = requestEApiInfo;
    }

    @Override
    public PhotoAdvertisement.RequestEApiInfo getParcel() {
        return this.requestEApiInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$RequestEApiInfo$$Parcelable.write(this.requestEApiInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.RequestEApiInfo requestEApiInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(requestEApiInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(requestEApiInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.RequestEApiInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.RequestEApiInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.RequestEApiInfo requestEApiInfo = new PhotoAdvertisement.RequestEApiInfo();
        identityMap.put(reservation, requestEApiInfo);

        identityMap.put(identity, requestEApiInfo);
        return requestEApiInfo;
    }
}
