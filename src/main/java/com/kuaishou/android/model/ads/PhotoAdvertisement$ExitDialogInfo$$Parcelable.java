package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ExitDialogInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.ExitDialogInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$ExitDialogInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ExitDialogInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$ExitDialogInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ExitDialogInfo$$Parcelable(PhotoAdvertisement$ExitDialogInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$ExitDialogInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$ExitDialogInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.ExitDialogInfo exitDialogInfo$$0;

    public PhotoAdvertisement$ExitDialogInfo$$Parcelable(PhotoAdvertisement.ExitDialogInfo exitDialogInfo) {
        this.exitDialogInfo$$0 = exitDialogInfo;
    }

    @Override
    public PhotoAdvertisement.ExitDialogInfo getParcel() {
        return this.exitDialogInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$ExitDialogInfo$$Parcelable.write(this.exitDialogInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ExitDialogInfo exitDialogInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(exitDialogInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(exitDialogInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.ExitDialogInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ExitDialogInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.ExitDialogInfo exitDialogInfo = new PhotoAdvertisement.ExitDialogInfo();
        identityMap.put(reservation, exitDialogInfo);

        identityMap.put(identity, exitDialogInfo);
        return exitDialogInfo;
    }
}
