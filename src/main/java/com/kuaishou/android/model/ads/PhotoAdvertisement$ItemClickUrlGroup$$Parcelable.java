package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ItemClickUrlGroup$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.ItemClickUrlGroup> {

    public static final Parcelable.Creator<PhotoAdvertisement$ItemClickUrlGroup$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ItemClickUrlGroup$$Parcelable>() {
        @Override
        public PhotoAdvertisement$ItemClickUrlGroup$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ItemClickUrlGroup$$Parcelable(PhotoAdvertisement$ItemClickUrlGroup$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$ItemClickUrlGroup$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$ItemClickUrlGroup$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.ItemClickUrlGroup itemClickUrlGroup$$0;

    public PhotoAdvertisement$ItemClickUrlGroup$$Parcelable(PhotoAdvertisement.ItemClickUrlGroup itemClickUrlGroup) {
        this.itemClickUrlGroup$$0 = itemClickUrlGroup;
    }

    @Override
    public PhotoAdvertisement.ItemClickUrlGroup getParcel() {
        return this.itemClickUrlGroup$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$ItemClickUrlGroup$$Parcelable.write(this.itemClickUrlGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ItemClickUrlGroup itemClickUrlGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(itemClickUrlGroup);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(itemClickUrlGroup));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.ItemClickUrlGroup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ItemClickUrlGroup) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.ItemClickUrlGroup itemClickUrlGroup = new PhotoAdvertisement.ItemClickUrlGroup();
        identityMap.put(reservation, itemClickUrlGroup);

        identityMap.put(identity, itemClickUrlGroup);
        return itemClickUrlGroup;
    }
}
