package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoCommonTags$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoCommonTags> {

    public static final Parcelable.Creator<PhotoCommonTags$$Parcelable> CREATOR = new Parcelable.Creator<PhotoCommonTags$$Parcelable>() {
        @Override
        public PhotoCommonTags$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoCommonTags$$Parcelable(PhotoCommonTags$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoCommonTags$$Parcelable[] newArray(int size) {
            return new PhotoCommonTags$$Parcelable[size];
        }
    };

    public PhotoCommonTags photoCommonTags$$0;

    public PhotoCommonTags$$Parcelable(PhotoCommonTags photoCommonTags) {
        this.photoCommonTags$$0 = photoCommonTags;
    }

    @Override
    public PhotoCommonTags getParcel() {
        return this.photoCommonTags$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoCommonTags$$Parcelable.write(this.photoCommonTags$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoCommonTags photoCommonTags, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(photoCommonTags);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(photoCommonTags));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoCommonTags read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoCommonTags) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoCommonTags photoCommonTags = new PhotoCommonTags();
        identityMap.put(reservation, photoCommonTags);

        identityMap.put(identity, photoCommonTags);
        return photoCommonTags;
    }
}
