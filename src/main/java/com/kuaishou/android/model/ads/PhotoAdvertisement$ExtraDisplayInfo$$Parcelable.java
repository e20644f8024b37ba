package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ExtraDisplayInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.ExtraDisplayInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$ExtraDisplayInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ExtraDisplayInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$ExtraDisplayInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ExtraDisplayInfo$$Parcelable(PhotoAdvertisement$ExtraDisplayInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$ExtraDisplayInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$ExtraDisplayInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.ExtraDisplayInfo extraDisplayInfo$$0;

    public PhotoAdvertisement$ExtraDisplayInfo$$Parcelable(PhotoAdvertisement.ExtraDisplayInfo extraDisplayInfo) {
        this.extraDisplayInfo$$0 = extraDisplayInfo;
    }

    @Override
    public PhotoAdvertisement.ExtraDisplayInfo getParcel() {
        return this.extraDisplayInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$ExtraDisplayInfo$$Parcelable.write(this.extraDisplayInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ExtraDisplayInfo extraDisplayInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(extraDisplayInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(extraDisplayInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.ExtraDisplayInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ExtraDisplayInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.ExtraDisplayInfo extraDisplayInfo = new PhotoAdvertisement.ExtraDisplayInfo();
        identityMap.put(reservation, extraDisplayInfo);

        identityMap.put(identity, extraDisplayInfo);
        return extraDisplayInfo;
    }
}
