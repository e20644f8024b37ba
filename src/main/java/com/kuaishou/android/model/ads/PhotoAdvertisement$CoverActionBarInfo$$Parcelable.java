package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CoverActionBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CoverActionBarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CoverActionBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverActionBarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CoverActionBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CoverActionBarInfo$$Parcelable(PhotoAdvertisement$CoverActionBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CoverActionBarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CoverActionBarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CoverActionBarInfo coverActionBarInfo$$0;

    public PhotoAdvertisement$CoverActionBarInfo$$Parcelable(PhotoAdvertisement.CoverActionBarInfo coverActionBarInfo) {
        this.coverActionBarInfo$$0 = coverActionBarInfo;
    }

    @Override
    public PhotoAdvertisement.CoverActionBarInfo getParcel() {
        return this.coverActionBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CoverActionBarInfo$$Parcelable.write(this.coverActionBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CoverActionBarInfo coverActionBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(coverActionBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(coverActionBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CoverActionBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CoverActionBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CoverActionBarInfo coverActionBarInfo = new PhotoAdvertisement.CoverActionBarInfo();
        identityMap.put(reservation, coverActionBarInfo);

        identityMap.put(identity, coverActionBarInfo);
        return coverActionBarInfo;
    }
}
