package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoDisplayLocationInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoDisplayLocationInfo> {

    public static final Parcelable.Creator<PhotoDisplayLocationInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoDisplayLocationInfo$$Parcelable>() {
        @Override
        public PhotoDisplayLocationInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoDisplayLocationInfo$$Parcelable(PhotoDisplayLocationInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoDisplayLocationInfo$$Parcelable[] newArray(int size) {
            return new PhotoDisplayLocationInfo$$Parcelable[size];
        }
    };

    public PhotoDisplayLocationInfo photoDisplayLocationInfo$$0;

    public PhotoDisplayLocationInfo$$Parcelable(PhotoDisplayLocationInfo photoDisplayLocationInfo) {
        this.photoDisplayLocationInfo$$0 = photoDisplayLocationInfo;
    }

    @Override
    public PhotoDisplayLocationInfo getParcel() {
        return this.photoDisplayLocationInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoDisplayLocationInfo$$Parcelable.write(this.photoDisplayLocationInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoDisplayLocationInfo photoDisplayLocationInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(photoDisplayLocationInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(photoDisplayLocationInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoDisplayLocationInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoDisplayLocationInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoDisplayLocationInfo photoDisplayLocationInfo = new PhotoDisplayLocationInfo();
        identityMap.put(reservation, photoDisplayLocationInfo);

        identityMap.put(identity, photoDisplayLocationInfo);
        return photoDisplayLocationInfo;
    }
}
