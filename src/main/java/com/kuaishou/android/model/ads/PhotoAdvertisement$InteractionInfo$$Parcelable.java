package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$InteractionInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.InteractionInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$InteractionInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InteractionInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$InteractionInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$InteractionInfo$$Parcelable(PhotoAdvertisement$InteractionInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$InteractionInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$InteractionInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.InteractionInfo interactionInfo$$0;

    public PhotoAdvertisement$InteractionInfo$$Parcelable(PhotoAdvertisement.InteractionInfo interactionInfo) {
        this.interactionInfo$$0 = interactionInfo;
    }

    @Override
    public PhotoAdvertisement.InteractionInfo getParcel() {
        return this.interactionInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$InteractionInfo$$Parcelable.write(this.interactionInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.InteractionInfo interactionInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(interactionInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(interactionInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.InteractionInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.InteractionInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.InteractionInfo interactionInfo = new PhotoAdvertisement.InteractionInfo();
        identityMap.put(reservation, interactionInfo);

        identityMap.put(identity, interactionInfo);
        return interactionInfo;
    }
}
