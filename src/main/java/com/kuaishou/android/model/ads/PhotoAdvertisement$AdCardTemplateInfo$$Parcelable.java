package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdCardTemplateInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdCardTemplateInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdCardTemplateInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdCardTemplateInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdCardTemplateInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdCardTemplateInfo$$Parcelable(PhotoAdvertisement$AdCardTemplateInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdCardTemplateInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdCardTemplateInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdCardTemplateInfo adCardTemplateInfo$$0;

    public PhotoAdvertisement$AdCardTemplateInfo$$Parcelable(PhotoAdvertisement.AdCardTemplateInfo adCardTemplateInfo) {
        this.adCardTemplateInfo$$0 = adCardTemplateInfo;
    }

    @Override
    public PhotoAdvertisement.AdCardTemplateInfo getParcel() {
        return this.adCardTemplateInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdCardTemplateInfo$$Parcelable.write(this.adCardTemplateInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdCardTemplateInfo adCardTemplateInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adCardTemplateInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adCardTemplateInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdCardTemplateInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdCardTemplateInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdCardTemplateInfo adCardTemplateInfo = new PhotoAdvertisement.AdCardTemplateInfo();
        identityMap.put(reservation, adCardTemplateInfo);

        identityMap.put(identity, adCardTemplateInfo);
        return adCardTemplateInfo;
    }
}
