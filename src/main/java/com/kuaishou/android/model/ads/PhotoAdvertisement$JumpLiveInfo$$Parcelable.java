package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$JumpLiveInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.JumpLiveInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$JumpLiveInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$JumpLiveInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$JumpLiveInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$JumpLiveInfo$$Parcelable(PhotoAdvertisement$JumpLiveInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$JumpLiveInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$JumpLiveInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.JumpLiveInfo jumpLiveInfo$$0;

    public PhotoAdvertisement$JumpLiveInfo$$Parcelable(PhotoAdvertisement.JumpLiveInfo jumpLiveInfo) {
        this.jumpLiveInfo$$0 = jumpLiveInfo;
    }

    @Override
    public PhotoAdvertisement.JumpLiveInfo getParcel() {
        return this.jumpLiveInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$JumpLiveInfo$$Parcelable.write(this.jumpLiveInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.JumpLiveInfo jumpLiveInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(jumpLiveInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(jumpLiveInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.JumpLiveInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.JumpLiveInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.JumpLiveInfo jumpLiveInfo = new PhotoAdvertisement.JumpLiveInfo();
        identityMap.put(reservation, jumpLiveInfo);

        identityMap.put(identity, jumpLiveInfo);
        return jumpLiveInfo;
    }
}
