package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$InstreamAdBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.InstreamAdBarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$InstreamAdBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InstreamAdBarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$InstreamAdBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$InstreamAdBarInfo$$Parcelable(PhotoAdvertisement$InstreamAdBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$InstreamAdBarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$InstreamAdBarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.InstreamAdBarInfo instreamAdBarInfo$$0;

    public PhotoAdvertisement$InstreamAdBarInfo$$Parcelable(PhotoAdvertisement.InstreamAdBarInfo instreamAdBarInfo) {
        this.instreamAdBarInfo$$0 = instreamAdBarInfo;
    }

    @Override
    public PhotoAdvertisement.InstreamAdBarInfo getParcel() {
        return this.instreamAdBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$InstreamAdBarInfo$$Parcelable.write(this.instreamAdBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.InstreamAdBarInfo instreamAdBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(instreamAdBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(instreamAdBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.InstreamAdBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.InstreamAdBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.InstreamAdBarInfo instreamAdBarInfo = new PhotoAdvertisement.InstreamAdBarInfo();
        identityMap.put(reservation, instreamAdBarInfo);

        identityMap.put(identity, instreamAdBarInfo);
        return instreamAdBarInfo;
    }
}
