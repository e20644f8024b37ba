package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$MixBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.MixBarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$MixBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$MixBarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$MixBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$MixBarInfo$$Parcelable(PhotoAdvertisement$MixBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$MixBarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$MixBarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.MixBarInfo mixBarInfo$$0;

    public PhotoAdvertisement$MixBarInfo$$Parcelable(PhotoAdvertisement.MixBarInfo mixBarInfo) {
        this.mixBarInfo$$0 = mixBarInfo;
    }

    @Override
    public PhotoAdvertisement.MixBarInfo getParcel() {
        return this.mixBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$MixBarInfo$$Parcelable.write(this.mixBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.MixBarInfo mixBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(mixBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(mixBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.MixBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.MixBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.MixBarInfo mixBarInfo = new PhotoAdvertisement.MixBarInfo();
        identityMap.put(reservation, mixBarInfo);

        identityMap.put(identity, mixBarInfo);
        return mixBarInfo;
    }
}
