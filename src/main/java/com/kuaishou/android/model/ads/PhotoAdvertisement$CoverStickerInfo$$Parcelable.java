package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CoverStickerInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CoverStickerInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CoverStickerInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverStickerInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CoverStickerInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CoverStickerInfo$$Parcelable(PhotoAdvertisement$CoverStickerInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CoverStickerInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CoverStickerInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CoverStickerInfo coverStickerInfo$$0;

    public PhotoAdvertisement$CoverStickerInfo$$Parcelable(PhotoAdvertisement.CoverStickerInfo coverStickerInfo) {
        this.coverStickerInfo$$0 = coverStickerInfo;
    }

    @Override
    public PhotoAdvertisement.CoverStickerInfo getParcel() {
        return this.coverStickerInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CoverStickerInfo$$Parcelable.write(this.coverStickerInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CoverStickerInfo coverStickerInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(coverStickerInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(coverStickerInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CoverStickerInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CoverStickerInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CoverStickerInfo coverStickerInfo = new PhotoAdvertisement.CoverStickerInfo();
        identityMap.put(reservation, coverStickerInfo);

        identityMap.put(identity, coverStickerInfo);
        return coverStickerInfo;
    }
}
