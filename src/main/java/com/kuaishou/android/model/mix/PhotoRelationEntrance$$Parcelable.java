package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoRelationEntrance$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoRelationEntrance> {

    public static final Parcelable.Creator<PhotoRelationEntrance$$Parcelable> CREATOR = new Parcelable.Creator<PhotoRelationEntrance$$Parcelable>() {
        @Override
        public PhotoRelationEntrance$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoRelationEntrance$$Parcelable(PhotoRelationEntrance$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoRelationEntrance$$Parcelable[] newArray(int size) {
            return new PhotoRelationEntrance$$Parcelable[size];
        }
    };

    public PhotoRelationEntrance photoRelationEntrance$$0;

    public PhotoRelationEntrance$$Parcelable(PhotoRelationEntrance photoRelationEntrance) {
        this.photoRelationEntrance$$0 = photoRelationEntrance;
    }

    @Override
    public PhotoRelationEntrance getParcel() {
        return this.photoRelationEntrance$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoRelationEntrance$$Parcelable.write(this.photoRelationEntrance$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoRelationEntrance photoRelationEntrance, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(photoRelationEntrance);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(photoRelationEntrance));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoRelationEntrance read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoRelationEntrance) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoRelationEntrance photoRelationEntrance = new PhotoRelationEntrance();
        identityMap.put(reservation, photoRelationEntrance);

        identityMap.put(identity, photoRelationEntrance);
        return photoRelationEntrance;
    }
}
