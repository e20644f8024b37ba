package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ActionbarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.ActionbarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$ActionbarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ActionbarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$ActionbarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ActionbarInfo$$Parcelable(PhotoAdvertisement$ActionbarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$ActionbarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$ActionbarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.ActionbarInfo actionbarInfo$$0;

    public PhotoAdvertisement$ActionbarInfo$$Parcelable(PhotoAdvertisement.ActionbarInfo actionbarInfo) {
        this.actionbarInfo$$0 = actionbarInfo;
    }

    @Override
    public PhotoAdvertisement.ActionbarInfo getParcel() {
        return this.actionbarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$ActionbarInfo$$Parcelable.write(this.actionbarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ActionbarInfo actionbarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(actionbarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(actionbarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.ActionbarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ActionbarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.ActionbarInfo actionbarInfo = new PhotoAdvertisement.ActionbarInfo();
        identityMap.put(reservation, actionbarInfo);

        identityMap.put(identity, actionbarInfo);
        return actionbarInfo;
    }
}
