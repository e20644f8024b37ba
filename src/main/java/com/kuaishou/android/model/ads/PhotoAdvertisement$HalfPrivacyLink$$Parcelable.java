/*
 * Wraps a HalfPrivacyLink so it can cross an Android Parcel, carrying its link URL and link text
 * as two strings. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it
 * to the static write and read. Other wrappers can call those two methods with a collection they
 * share. read must take values in exactly the order write produced them: the identity int first,
 * then the URL, then the text.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$HalfPrivacyLink$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.HalfPrivacyLink> {
    public PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$0;
    public static final Parcelable.Creator<PhotoAdvertisement$HalfPrivacyLink$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfPrivacyLink$$Parcelable>() {
        @Override
        public PhotoAdvertisement$HalfPrivacyLink$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new PhotoAdvertisement$HalfPrivacyLink$$Parcelable(PhotoAdvertisement$HalfPrivacyLink$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$HalfPrivacyLink$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$HalfPrivacyLink$$Parcelable[size];
        }
    };

    public PhotoAdvertisement$HalfPrivacyLink$$Parcelable(PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$20) {
        halfPrivacyLink$$0 = halfPrivacyLink$$20;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(halfPrivacyLink$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$1, android.os.Parcel parcel, int flags, IdentityCollection identityCollection$$2) {
        // getKey returns -1 when this instance has not yet been written through this collection;
        // any other value is the key it received earlier.
        int key$$3 = identityCollection$$2.getKey(halfPrivacyLink$$1);
        if (key$$3 != -1) {
            parcel.writeInt(key$$3);
        } else {
            // On the first occurrence, put assigns a new key that is written before the fields. A
            // later write of the same instance in the same parcel then costs only that key: for
            // example, key 0 followed by two strings the first time, and just 0 the second time.
            parcel.writeInt(identityCollection$$2.put(halfPrivacyLink$$1));
            parcel.writeString(halfPrivacyLink$$1.mLinkUrl);
            parcel.writeString(halfPrivacyLink$$1.mLinkText);
        }
    }

    public static PhotoAdvertisement.HalfPrivacyLink read(android.os.Parcel parcel, IdentityCollection identityCollection$$3) {
        int id$$4 = parcel.readInt();
        // An id already in the collection points back to an object rebuilt earlier in this read,
        // so that same object is returned instead of a second copy.
        if (identityCollection$$3.containsKey(id$$4)) {
            if (identityCollection$$3.isReserved(id$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.HalfPrivacyLink) identityCollection$$3.get(id$$4);
        }
        // The empty object is registered under a reservation before its fields are read. The
        // finished object is then stored under the id taken from the parcel, so later back
        // references to that id resolve to it.
        int reservation$$5 = identityCollection$$3.reserve();
        PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$6 = new PhotoAdvertisement.HalfPrivacyLink();
        identityCollection$$3.put(reservation$$5, halfPrivacyLink$$6);
        halfPrivacyLink$$6.mLinkUrl = parcel.readString();
        halfPrivacyLink$$6.mLinkText = parcel.readString();
        identityCollection$$3.put(id$$4, halfPrivacyLink$$6);
        return halfPrivacyLink$$6;
    }

    @Override
    public PhotoAdvertisement.HalfPrivacyLink getParcel() {
        return halfPrivacyLink$$0;
    }
}
