package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdCacheStrategyInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable(PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdCacheStrategyInfo adCacheStrategyInfo$$0;

    public PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable(PhotoAdvertisement.AdCacheStrategyInfo adCacheStrategyInfo) {
        this.adCacheStrategyInfo$$0 = adCacheStrategyInfo;
    }

    @Override
    public PhotoAdvertisement.AdCacheStrategyInfo getParcel() {
        return this.adCacheStrategyInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable.write(this.adCacheStrategyInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdCacheStrategyInfo adCacheStrategyInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adCacheStrategyInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adCacheStrategyInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdCacheStrategyInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdCacheStrategyInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdCacheStrategyInfo adCacheStrategyInfo = new PhotoAdvertisement.AdCacheStrategyInfo();
        identityMap.put(reservation, adCacheStrategyInfo);

        identityMap.put(identity, adCacheStrategyInfo);
        return adCacheStrategyInfo;
    }
}
