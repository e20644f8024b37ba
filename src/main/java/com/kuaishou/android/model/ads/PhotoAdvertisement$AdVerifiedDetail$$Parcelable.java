package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdVerifiedDetail$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdVerifiedDetail> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdVerifiedDetail$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdVerifiedDetail$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdVerifiedDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdVerifiedDetail$$Parcelable(PhotoAdvertisement$AdVerifiedDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdVerifiedDetail$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdVerifiedDetail$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdVerifiedDetail adVerifiedDetail$$0;

    public PhotoAdvertisement$AdVerifiedDetail$$Parcelable(PhotoAdvertisement.AdVerifiedDetail adVerifiedDetail) {
        this.adVerifiedDetail$$0 = adVerifiedDetail;
    }

    @Override
    public PhotoAdvertisement.AdVerifiedDetail getParcel() {
        return this.adVerifiedDetail$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdVerifiedDetail$$Parcelable.write(this.adVerifiedDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdVerifiedDetail adVerifiedDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adVerifiedDetail);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adVerifiedDetail));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdVerifiedDetail read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdVerifiedDetail) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdVerifiedDetail adVerifiedDetail = new PhotoAdvertisement.AdVerifiedDetail();
        identityMap.put(reservation, adVerifiedDetail);

        identityMap.put(identity, adVerifiedDetail);
        return adVerifiedDetail;
    }
}
