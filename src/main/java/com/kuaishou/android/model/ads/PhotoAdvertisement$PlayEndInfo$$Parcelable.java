package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$PlayEndInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.PlayEndInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$PlayEndInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PlayEndInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$PlayEndInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$PlayEndInfo$$Parcelable(PhotoAdvertisement$PlayEndInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$PlayEndInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$PlayEndInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.PlayEndInfo playEndInfo$$0;

    public PhotoAdvertisement$PlayEndInfo$$Parcelable(PhotoAdvertisement.PlayEndInfo playEndInfo) {
        this.playEndInfo$$0 = playEndInfo;
    }

    @Override
    public PhotoAdvertisement.PlayEndInfo getParcel() {
        return this.playEndInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$PlayEndInfo$$Parcelable.write(this.playEndInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.PlayEndInfo playEndInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(playEndInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(playEndInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.PlayEndInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.PlayEndInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.PlayEndInfo playEndInfo = new PhotoAdvertisement.PlayEndInfo();
        identityMap.put(reservation, playEndInfo);

        identityMap.put(identity, playEndInfo);
        return playEndInfo;
    }
}
