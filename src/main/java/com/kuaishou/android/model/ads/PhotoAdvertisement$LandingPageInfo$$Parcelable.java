package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$LandingPageInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.LandingPageInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$LandingPageInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$LandingPageInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$LandingPageInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$LandingPageInfo$$Parcelable(PhotoAdvertisement$LandingPageInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$LandingPageInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$LandingPageInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.LandingPageInfo landingPageInfo$$0;

    public PhotoAdvertisement$LandingPageInfo$$Parcelable(PhotoAdvertisement.LandingPageInfo landingPageInfo) {
        this.landingPageInfo$$0 = landingPageInfo;
    }

    @Override
    public PhotoAdvertisement.LandingPageInfo getParcel() {
        return this.landingPageInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$LandingPageInfo$$Parcelable.write(this.landingPageInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.LandingPageInfo landingPageInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(landingPageInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(landingPageInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.LandingPageInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.LandingPageInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.LandingPageInfo landingPageInfo = new PhotoAdvertisement.LandingPageInfo();
        identityMap.put(reservation, landingPageInfo);

        identityMap.put(identity, landingPageInfo);
        return landingPageInfo;
    }
}
