package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$PrivacyOption$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.PrivacyOption> {

    public static final Parcelable.Creator<PhotoAdvertisement$PrivacyOption$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PrivacyOption$$Parcelable>() {
        @Override
        public PhotoAdvertisement$PrivacyOption$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$PrivacyOption$$Parcelable(PhotoAdvertisement$PrivacyOption$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$PrivacyOption$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$PrivacyOption$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.PrivacyOption privacyOption$$0;

    public PhotoAdvertisement$PrivacyOption$$Parcelable(PhotoAdvertisement.PrivacyOption privacyOption) {
        this.privacyOption$$0 = privacyOption;
    }

    @Override
    public PhotoAdvertisement.PrivacyOption getParcel() {
        return this.privacyOption$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$PrivacyOption$$Parcelable.write(this.privacyOption$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.PrivacyOption privacyOption, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(privacyOption);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(privacyOption));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.PrivacyOption read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.PrivacyOption) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.PrivacyOption privacyOption = new PhotoAdvertisement.PrivacyOption();
        identityMap.put(reservation, privacyOption);

        identityMap.put(identity, privacyOption);
        return privacyOption;
    }
}
