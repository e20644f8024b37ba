package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$H5ControlInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.H5ControlInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$H5ControlInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$H5ControlInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$H5ControlInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$H5ControlInfo$$Parcelable(PhotoAdvertisement$H5ControlInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$H5ControlInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$H5ControlInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.H5ControlInfo h5ControlInfo$$0;

    public PhotoAdvertisement$H5ControlInfo$$Parcelable(PhotoAdvertisement.H5ControlInfo h5ControlInfo) {
        this.h5ControlInfo$$0 = h5ControlInfo;
    }

    @Override
    public PhotoAdvertisement.H5ControlInfo getParcel() {
        return this.h5ControlInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$H5ControlInfo$$Parcelable.write(this.h5ControlInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.H5ControlInfo h5ControlInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(h5ControlInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(h5ControlInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.H5ControlInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.H5ControlInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.H5ControlInfo h5ControlInfo = new PhotoAdvertisement.H5ControlInfo();
        identityMap.put(reservation, h5ControlInfo);

        identityMap.put(identity, h5ControlInfo);
        return h5ControlInfo;
    }
}
