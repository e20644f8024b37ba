package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$Styles$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.Styles> {

    public static final Parcelable.Creator<PhotoAdvertisement$Styles$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$Styles$$Parcelable>() {
        @Override
        public PhotoAdvertisement$Styles$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$Styles$$Parcelable(PhotoAdvertisement$Styles$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$Styles$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$Styles$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.Styles styles$$0;

    public PhotoAdvertisement$Styles$$Parcelable(PhotoAdvertisement.Styles styles) {
        this.styles$$0 = styles;
    }

    @Override
    public PhotoAdvertisement.Styles getParcel() {
        return this.styles$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$Styles$$Parcelable.write(this.styles$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.Styles styles, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(styles);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(styles));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.Styles read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.Styles) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.Styles styles = new PhotoAdvertisement.Styles();
        identityMap.put(reservation, styles);

        identityMap.put(identity, styles);
        return styles;
    }
}
