package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ItemClickItem$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.ItemClickItem> {

    public static final Parcelable.Creator<PhotoAdvertisement$ItemClickItem$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ItemClickItem$$Parcelable>() {
        @Override
        public PhotoAdvertisement$ItemClickItem$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ItemClickItem$$Parcelable(PhotoAdvertisement$ItemClickItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$ItemClickItem$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$ItemClickItem$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.ItemClickItem itemClickItem$$0;

    public PhotoAdvertisement$ItemClickItem$$Parcelable(PhotoAdvertisement.ItemClickItem itemClickItem) {
        this.itemClickItem$$0 = itemClickItem;
    }

    @Override
    public PhotoAdvertisement.ItemClickItem getParcel() {
        return this.itemClickItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$ItemClickItem$$Parcelable.write(this.itemClickItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ItemClickItem itemClickItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(itemClickItem);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(itemClickItem));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.ItemClickItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ItemClickItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.ItemClickItem itemClickItem = new PhotoAdvertisement.ItemClickItem();
        identityMap.put(reservation, itemClickItem);

        identityMap.put(identity, itemClickItem);
        return itemClickItem;
    }
}
