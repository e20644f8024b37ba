/*
 * Wraps a HintMapping for an Android Parcel, carrying its placeholder and click strings. The
 * static write and read take an IdentityCollection, so repeated references to one instance become
 * a single record plus back references. writeToParcel and the CREATOR each begin with an empty
 * collection. read must take values in the order write put them: the identity int, then
 * placeholder, then click.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$HintMapping$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.HintMapping> {
    public PhotoAdvertisement.HintMapping hintMapping$$0;
    public static final Parcelable.Creator<PhotoAdvertisement$HintMapping$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HintMapping$$Parcelable>() {
        @Override
        public PhotoAdvertisement$HintMapping$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new PhotoAdvertisement$HintMapping$$Parcelable(PhotoAdvertisement$HintMapping$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$HintMapping$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$HintMapping$$Parcelable[size];
        }
    };

    public PhotoAdvertisement$HintMapping$$Parcelable(PhotoAdvertisement.HintMapping hintMapping$$20) {
        hintMapping$$0 = hintMapping$$20;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(hintMapping$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.HintMapping hintMapping$$1, android.os.Parcel parcel, int flags, IdentityCollection identityCollection$$2) {
        // A result of -1 from getKey means the instance is new to this collection.
        int key$$3 = identityCollection$$2.getKey(hintMapping$$1);
        if (key$$3 != -1) {
            // A repeat of an instance already written is reduced to its key.
            parcel.writeInt(key$$3);
        } else {
            // put hands out the next key. It is written first so read can match later back
            // references to this object.
            parcel.writeInt(identityCollection$$2.put(hintMapping$$1));
            parcel.writeString(hintMapping$$1.mPlaceholder);
            parcel.writeString(hintMapping$$1.mClick);
        }
    }

    public static PhotoAdvertisement.HintMapping read(android.os.Parcel parcel, IdentityCollection identityCollection$$3) {
        int id$$4 = parcel.readInt();
        // An id seen before returns the object already rebuilt for it. If that id is still only
        // reserved, construction is incomplete and the read throws.
        if (identityCollection$$3.containsKey(id$$4)) {
            if (identityCollection$$3.isReserved(id$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.HintMapping) identityCollection$$3.get(id$$4);
        }
        // The blank object is registered under a reservation before its fields are read and under
        // its parcel id afterwards, so the finished object can be found by that id.
        int reservation$$5 = identityCollection$$3.reserve();
        PhotoAdvertisement.HintMapping hintMapping$$6 = new PhotoAdvertisement.HintMapping();
        identityCollection$$3.put(reservation$$5, hintMapping$$6);
        hintMapping$$6.mPlaceholder = parcel.readString();
        hintMapping$$6.mClick = parcel.readString();
        identityCollection$$3.put(id$$4, hintMapping$$6);
        return hintMapping$$6;
    }

    @Override
    public PhotoAdvertisement.HintMapping getParcel() {
        return hintMapping$$0;
    }
}
