package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$PlayPauseInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.PlayPauseInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$PlayPauseInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PlayPauseInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$PlayPauseInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$PlayPauseInfo$$Parcelable(PhotoAdvertisement$PlayPauseInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$PlayPauseInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$PlayPauseInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.PlayPauseInfo playPauseInfo$$0;

    public PhotoAdvertisement$PlayPauseInfo$$Parcelable(PhotoAdvertisement.PlayPauseInfo playPauseInfo) {
        this.playPauseInfo$$0 = playPauseInfo;
    }

    @Override
    public PhotoAdvertisement.PlayPauseInfo getParcel() {
        return this.playPauseInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$PlayPauseInfo$$Parcelable.write(this.playPauseInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.PlayPauseInfo playPauseInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(playPauseInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(playPauseInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.PlayPauseInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.PlayPauseInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.PlayPauseInfo playPauseInfo = new PhotoAdvertisement.PlayPauseInfo();
        identityMap.put(reservation, playPauseInfo);

        identityMap.put(identity, playPauseInfo);
        return playPauseInfo;
    }
}
