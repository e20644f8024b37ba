package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AdSurveyInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.AdSurveyInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$AdSurveyInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdSurveyInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdSurveyInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdSurveyInfo$$Parcelable(PhotoAdvertisement$AdSurveyInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$AdSurveyInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdSurveyInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.AdSurveyInfo adSurveyInfo$$0;

    public PhotoAdvertisement$AdSurveyInfo$$Parcelable(PhotoAdvertisement.AdSurveyInfo adSurveyInfo) {
        this.adSurveyInfo$$0 = adSurveyInfo;
    }

    @Override
    public PhotoAdvertisement.AdSurveyInfo getParcel() {
        return this.adSurveyInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$AdSurveyInfo$$Parcelable.write(this.adSurveyInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdSurveyInfo adSurveyInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adSurveyInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(adSurveyInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.AdSurveyInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdSurveyInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.AdSurveyInfo adSurveyInfo = new PhotoAdvertisement.AdSurveyInfo();
        identityMap.put(reservation, adSurveyInfo);

        identityMap.put(identity, adSurveyInfo);
        return adSurveyInfo;
    }
}
