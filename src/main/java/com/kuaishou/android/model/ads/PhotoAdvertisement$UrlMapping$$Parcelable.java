package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$UrlMapping$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.UrlMapping> {

    public static final Parcelable.Creator<PhotoAdvertisement$UrlMapping$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$UrlMapping$$Parcelable>() {
        @Override
        public PhotoAdvertisement$UrlMapping$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$UrlMapping$$Parcelable(PhotoAdvertisement$UrlMapping$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$UrlMapping$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$UrlMapping$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.UrlMapping urlMapping$$0;

    public PhotoAdvertisement$UrlMapping$$Parcelable(PhotoAdvertisement.UrlMapping urlMapping) {
        this.urlMapping$$0 = urlMapping;
    }

    @Override
    public PhotoAdvertisement.UrlMapping getParcel() {
        return this.urlMapping$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$UrlMapping$$Parcelable.write(this.urlMapping$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.UrlMapping urlMapping, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(urlMapping);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(urlMapping));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.UrlMapping read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.UrlMapping) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.UrlMapping urlMapping = new PhotoAdvertisement.UrlMapping();
        identityMap.put(reservation, urlMapping);

        identityMap.put(identity, urlMapping);
        return urlMapping;
    }
}
