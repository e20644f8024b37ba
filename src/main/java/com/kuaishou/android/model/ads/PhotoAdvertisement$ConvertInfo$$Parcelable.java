package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ConvertInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.ConvertInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$ConvertInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ConvertInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$ConvertInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ConvertInfo$$Parcelable(PhotoAdvertisement$ConvertInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$ConvertInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$ConvertInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.ConvertInfo convertInfo$$0;

    public PhotoAdvertisement$ConvertInfo$$Parcelable(PhotoAdvertisement.ConvertInfo convertInfo) {
        this.convertInfo$$0 = convertInfo;
    }

    @Override
    public PhotoAdvertisement.ConvertInfo getParcel() {
        return this.convertInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$ConvertInfo$$Parcelable.write(this.convertInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ConvertInfo convertInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(convertInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(convertInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.ConvertInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ConvertInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.ConvertInfo convertInfo = new PhotoAdvertisement.ConvertInfo();
        identityMap.put(reservation, convertInfo);

        identityMap.put(identity, convertInfo);
        return convertInfo;
    }
}
