package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * HalfLandingHeaderLabel has no fields, so its parcel form is the identity int alone.
 */
public class PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.HalfLandingHeaderLabel> {

    public PhotoAdvertisement.HalfLandingHeaderLabel label;

    public PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable(PhotoAdvertisement.HalfLandingHeaderLabel label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(label, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.HalfLandingHeaderLabel label, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(label);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(label));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoAdvertisement.HalfLandingHeaderLabel getParcel() {
        return label;
    }

    public static final Parcelable.Creator<PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable>() {
        @Override
        public PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable[size];
        }
    };

    public static PhotoAdvertisement.HalfLandingHeaderLabel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                    + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.HalfLandingHeaderLabel) identityMap.get(identity);
        }
        PhotoAdvertisement.HalfLandingHeaderLabel label = new PhotoAdvertisement.HalfLandingHeaderLabel();
        identityMap.put(identity, label);
        return label;
    }
}
