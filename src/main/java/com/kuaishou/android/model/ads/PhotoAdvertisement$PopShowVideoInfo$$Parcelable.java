package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * PopShowVideoInfo has no fields, so its parcel form is the identity int alone.
 */
public class PhotoAdvertisement$PopShowVideoInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PopShowVideoInfo> {

    public PhotoAdvertisement.PopShowVideoInfo videoInfo;

    public PhotoAdvertisement$PopShowVideoInfo$$Parcelable(PhotoAdvertisement.PopShowVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(videoInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.PopShowVideoInfo videoInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(videoInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(videoInfo));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoAdvertisement.PopShowVideoInfo getParcel() {
        return videoInfo;
    }

    public static final Parcelable.Creator<PhotoAdvertisement$PopShowVideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PopShowVideoInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$PopShowVideoInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$PopShowVideoInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$PopShowVideoInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$PopShowVideoInfo$$Parcelable[size];
        }
    };

    public static PhotoAdvertisement.PopShowVideoInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                    + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.PopShowVideoInfo) identityMap.get(identity);
        }
        PhotoAdvertisement.PopShowVideoInfo videoInfo = new PhotoAdvertisement.PopShowVideoInfo();
        identityMap.put(identity, videoInfo);
        return videoInfo;
    }
}
