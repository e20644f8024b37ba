package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CoverMediaInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CoverMediaInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CoverMediaInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverMediaInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CoverMediaInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CoverMediaInfo$$Parcelable(PhotoAdvertisement$CoverMediaInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CoverMediaInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CoverMediaInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CoverMediaInfo coverMediaInfo$$0;

    public PhotoAdvertisement$CoverMediaInfo$$Parcelable(PhotoAdvertisement.CoverMediaInfo coverMediaInfo) {
        this.coverMediaInfo$$0 = coverMediaInfo;
    }

    @Override
    public PhotoAdvertisement.CoverMediaInfo getParcel() {
        return this.coverMediaInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CoverMediaInfo$$Parcelable.write(this.coverMediaInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CoverMediaInfo coverMediaInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(coverMediaInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(coverMediaInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CoverMediaInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CoverMediaInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CoverMediaInfo coverMediaInfo = new PhotoAdvertisement.CoverMediaInfo();
        identityMap.put(reservation, coverMediaInfo);

        identityMap.put(identity, coverMediaInfo);
        return coverMediaInfo;
    }
}
