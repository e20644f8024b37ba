package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdBridgeInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdBridgeInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdBridgeInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdBridgeInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdBridgeInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdBridgeInfo$$Parcelable(PhotoAdvertisement$AdBridgeInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdBridgeInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdBridgeInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdBridgeInfo adBridgeInfo$$0;

    public PhotoAdvertisement$AdBridgeInfo$$Parcelable(PhotoAdvertisement.AdBridgeInfo adBridgeInfo) {
        this.adBridgeInfo$$0 = adBridgeInfo;
    }

    @Override
    public PhotoAdvertisement.AdBridgeInfo getParcel() {
        return this.adBridgeInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdBridgeInfo$$Parcelable.write(this.adBridgeInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdBridgeInfo adBridgeInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adBridgeInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adBridgeInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdBridgeInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdBridgeInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdBridgeInfo adBridgeInfo = new PhotoAdvertisement.AdBridgeInfo();
        identityMap.put(reservation, adBridgeInfo);

        identityMap.put(identity, adBridgeInfo);
        return adBridgeInfo;
    }
}
