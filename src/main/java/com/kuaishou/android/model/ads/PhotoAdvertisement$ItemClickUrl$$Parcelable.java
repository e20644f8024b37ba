package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ItemClickUrl$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.ItemClickUrl> {

    public static final Parcelable.Creator<PhotoAdvertisement$ItemClickUrl$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ItemClickUrl$$Parcelable>() {
        @Override
        public PhotoAdvertisement$ItemClickUrl$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ItemClickUrl$$Parcelable(PhotoAdvertisement$ItemClickUrl$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$ItemClickUrl$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$ItemClickUrl$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.ItemClickUrl itemClickUrl$$0;

    public PhotoAdvertisement$ItemClickUrl$$Parcelable(PhotoAdvertisement.ItemClickUrl itemClickUrl) {
        this.itemClickUrl$$0 = itemClickUrl;
    }

    @Override
    public PhotoAdvertisement.ItemClickUrl getParcel() {
        return this.itemClickUrl$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$ItemClickUrl$$Parcelable.write(this.itemClickUrl$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ItemClickUrl itemClickUrl, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(itemClickUrl);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(itemClickUrl));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.ItemClickUrl read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ItemClickUrl) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.ItemClickUrl itemClickUrl = new PhotoAdvertisement.ItemClickUrl();
        identityMap.put(reservation, itemClickUrl);

        identityMap.put(identity, itemClickUrl);
        return itemClickUrl;
    }
}
