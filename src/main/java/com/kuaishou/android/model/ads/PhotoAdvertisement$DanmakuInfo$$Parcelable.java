package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$DanmakuInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.DanmakuInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$DanmakuInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$DanmakuInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$DanmakuInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$DanmakuInfo$$Parcelable(PhotoAdvertisement$DanmakuInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$DanmakuInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$DanmakuInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.DanmakuInfo danmakuInfo$$0;

    public PhotoAdvertisement$DanmakuInfo$$Parcelable(PhotoAdvertisement.DanmakuInfo danmakuInfo) {
        this.danmakuInfo$$0 = danmakuInfo;
    }

    @Override
    public PhotoAdvertisement.DanmakuInfo getParcel() {
        return this.danmakuInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$DanmakuInfo$$Parcelable.write(this.danmakuInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.DanmakuInfo danmakuInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(danmakuInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(danmakuInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.DanmakuInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.DanmakuInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.DanmakuInfo danmakuInfo = new PhotoAdvertisement.DanmakuInfo();
        identityMap.put(reservation, danmakuInfo);

        identityMap.put(identity, danmakuInfo);
        return danmakuInfo;
    }
}
