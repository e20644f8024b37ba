package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$FanstopLiveInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.FanstopLiveInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$FanstopLiveInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$FanstopLiveInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$FanstopLiveInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$FanstopLiveInfo$$Parcelable(PhotoAdvertisement$FanstopLiveInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$FanstopLiveInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$FanstopLiveInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo$$0;

    public PhotoAdvertisement$FanstopLiveInfo$$Parcelable(PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo) {
        this.fanstopLiveInfo$$0 = fanstopLiveInfo;
    }

    @Override
    public PhotoAdvertisement.FanstopLiveInfo getParcel() {
        return this.fanstopLiveInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$FanstopLiveInfo$$Parcelable.write(this.fanstopLiveInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(fanstopLiveInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(fanstopLiveInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.FanstopLiveInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.FanstopLiveInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo = new PhotoAdvertisement.FanstopLiveInfo();
        identityMap.put(reservation, fanstopLiveInfo);

        identityMap.put(identity, fanstopLiveInfo);
        return fanstopLiveInfo;
    }
}
