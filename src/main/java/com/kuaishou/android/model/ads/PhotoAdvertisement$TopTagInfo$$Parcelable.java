package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$TopTagInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.TopTagInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$TopTagInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TopTagInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$TopTagInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$TopTagInfo$$Parcelable(PhotoAdvertisement$TopTagInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$TopTagInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$TopTagInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.TopTagInfo topTagInfo$$0;

    public PhotoAdvertisement$TopTagInfo$$Parcelable(PhotoAdvertisement.TopTagInfo topTagInfo) {
        this.topTagInfo$$0 = topTagInfo;
    }

    @Override
    public PhotoAdvertisement.TopTagInfo getParcel() {
        return this.topTagInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$TopTagInfo$$Parcelable.write(this.topTagInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.TopTagInfo topTagInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(topTagInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(topTagInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.TopTagInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.TopTagInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.TopTagInfo topTagInfo = new PhotoAdvertisement.TopTagInfo();
        identityMap.put(reservation, topTagInfo);

        identityMap.put(identity, topTagInfo);
        return topTagInfo;
    }
}
