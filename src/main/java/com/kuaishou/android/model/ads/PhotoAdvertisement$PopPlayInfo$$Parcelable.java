package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$PopPlayInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.PopPlayInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$PopPlayInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PopPlayInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$PopPlayInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$PopPlayInfo$$Parcelable(PhotoAdvertisement$PopPlayInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$PopPlayInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$PopPlayInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.PopPlayInfo popPlayInfo$$0;

    public PhotoAdvertisement$PopPlayInfo$$Parcelable(PhotoAdvertisement.PopPlayInfo popPlayInfo) {
        this.popPlayInfo$$0 = popPlayInfo;
    }

    @Override
    public PhotoAdvertisement.PopPlayInfo getParcel() {
        return this.popPlayInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$PopPlayInfo$$Parcelable.write(this.popPlayInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.PopPlayInfo popPlayInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(popPlayInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(popPlayInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.PopPlayInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.PopPlayInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.PopPlayInfo popPlayInfo = new PhotoAdvertisement.PopPlayInfo();
        identityMap.put(reservation, popPlayInfo);

        identityMap.put(identity, popPlayInfo);
        return popPlayInfo;
    }
}
