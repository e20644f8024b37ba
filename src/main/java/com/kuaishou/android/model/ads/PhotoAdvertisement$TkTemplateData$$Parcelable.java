package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$TkTemplateData$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.TkTemplateData> {

    public static final Parcelable.Creator<PhotoAdvertisement$TkTemplateData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TkTemplateData$$Parcelable>() {
        @Override
        public PhotoAdvertisement$TkTemplateData$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$TkTemplateData$$Parcelable(PhotoAdvertisement$TkTemplateData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$TkTemplateData$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$TkTemplateData$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.TkTemplateData tkTemplateData$$0;

    public PhotoAdvertisement$TkTemplateData$$Parcelable(PhotoAdvertisement.TkTemplateData tkTemplateData) {
        this.tkTemplateData$$0 = tkTemplateData;
    }

    @Override
    public PhotoAdvertisement.TkTemplateData getParcel() {
        return this.tkTemplateData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$TkTemplateData$$Parcelable.write(this.tkTemplateData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.TkTemplateData tkTemplateData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(tkTemplateData);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(tkTemplateData));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.TkTemplateData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.TkTemplateData) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.TkTemplateData tkTemplateData = new PhotoAdvertisement.TkTemplateData();
        identityMap.put(reservation, tkTemplateData);

        identityMap.put(identity, tkTemplateData);
        return tkTemplateData;
    }
}
