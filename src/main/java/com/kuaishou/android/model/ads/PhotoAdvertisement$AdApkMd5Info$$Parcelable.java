package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdApkMd5Info$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdApkMd5Info> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdApkMd5Info$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdApkMd5Info$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdApkMd5Info$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdApkMd5Info$$Parcelable(PhotoAdvertisement$AdApkMd5Info$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdApkMd5Info$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdApkMd5Info$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdApkMd5Info adApkMd5Info$$0;

    public PhotoAdvertisement$AdApkMd5Info$$Parcelable(PhotoAdvertisement.AdApkMd5Info adApkMd5Info) {
        this.adApkMd5Info$$0 = adApkMd5Info;
    }

    @Override
    public PhotoAdvertisement.AdApkMd5Info getParcel() {
        return this.adApkMd5Info$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdApkMd5Info$$Parcelable.write(this.adApkMd5Info$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdApkMd5Info adApkMd5Info, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adApkMd5Info);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adApkMd5Info));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdApkMd5Info read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdApkMd5Info) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdApkMd5Info adApkMd5Info = new PhotoAdvertisement.AdApkMd5Info();
        identityMap.put(reservation, adApkMd5Info);

        identityMap.put(identity, adApkMd5Info);
        return adApkMd5Info;
    }
}
