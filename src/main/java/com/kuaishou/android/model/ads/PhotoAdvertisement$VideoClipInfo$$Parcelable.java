package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$VideoClipInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.VideoClipInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$VideoClipInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$VideoClipInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$VideoClipInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$VideoClipInfo$$Parcelable(PhotoAdvertisement$VideoClipInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$VideoClipInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$VideoClipInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.VideoClipInfo videoClipInfo$$0;

    public PhotoAdvertisement$VideoClipInfo$$Parcelable(PhotoAdvertisement.VideoClipInfo videoClipInfo) {
        this.videoClipInfo$$0 = videoClipInfo;
    }

    @Override
    public PhotoAdvertisement.VideoClipInfo getParcel() {
        return this.videoClipInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$VideoClipInfo$$Parcelable.write(this.videoClipInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.VideoClipInfo videoClipInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(videoClipInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(videoClipInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.VideoClipInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.VideoClipInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.VideoClipInfo videoClipInfo = new PhotoAdvertisement.VideoClipInfo();
        identityMap.put(reservation, videoClipInfo);

        identityMap.put(identity, videoClipInfo);
        return videoClipInfo;
    }
}
