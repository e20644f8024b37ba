/*
 * Wraps a HeaderData for an Android Parcel, writing its label list and then title, button text,
 * description and icon URL. Each label goes through
 * PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable's static write and read with the same
 * IdentityCollection. A label instance referenced twice in the tree is therefore written once and
 * rebuilt as one shared object. writeToParcel and the CREATOR start the collection. read must
 * mirror the order of write exactly, or every later value is misread.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$HeaderData$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.HeaderData> {
    public PhotoAdvertisement.HeaderData headerData$$0;
    public static final Parcelable.Creator<PhotoAdvertisement$HeaderData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HeaderData$$Parcelable>() {
        @Override
        public PhotoAdvertisement$HeaderData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new PhotoAdvertisement$HeaderData$$Parcelable(PhotoAdvertisement$HeaderData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$HeaderData$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$HeaderData$$Parcelable[size];
        }
    };

    public PhotoAdvertisement$HeaderData$$Parcelable(PhotoAdvertisement.HeaderData headerData$$20) {
        headerData$$0 = headerData$$20;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(headerData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.HeaderData headerData$$1, android.os.Parcel parcel, int flags, IdentityCollection identityCollection$$2) {
        // -1 means this instance has not been written through this collection yet. Any other value
        // is its earlier key, and only that key is written.
        int key$$3 = identityCollection$$2.getKey(headerData$$1);
        if (key$$3 != -1) {
            parcel.writeInt(key$$3);
        } else {
            // The new key goes before the fields so read can register the rebuilt object under the
            // same id.
            parcel.writeInt(identityCollection$$2.put(headerData$$1));
            // A null list is written as count -1 and an empty list as count 0, which lets read
            // restore null and empty as different values.
            if (headerData$$1.mLabels == null) {
                parcel.writeInt(-1);
            } else {
                // The count comes first, then each label: two labels give 2 followed by two label
                // records. The iteration order of mLabels is the order read will rebuild them in.
                parcel.writeInt(headerData$$1.mLabels.size());
                Iterator<PhotoAdvertisement.HalfLandingHeaderLabel> iterator$$4 = headerData$$1.mLabels.iterator();
                while (iterator$$4.hasNext()) {
                    PhotoAdvertisement.HalfLandingHeaderLabel halfLandingHeaderLabel$$5 = iterator$$4.next();
                    PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable.write(halfLandingHeaderLabel$$5, parcel, flags, identityCollection$$2);
                }
            }
            parcel.writeString(headerData$$1.mTitle);
            parcel.writeString(headerData$$1.mButtonText);
            parcel.writeString(headerData$$1.mDesc);
            parcel.writeString(headerData$$1.mIconUrl);
        }
    }

    public static PhotoAdvertisement.HeaderData read(android.os.Parcel parcel, IdentityCollection identityCollection$$6) {
        int id$$7 = parcel.readInt();
        // A known id points back to an object already rebuilt in this read. A still-reserved id
        // belongs to an object whose construction has not finished, so it cannot be handed out and
        // the read fails.
        if (identityCollection$$6.containsKey(id$$7)) {
            if (identityCollection$$6.isReserved(id$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.HeaderData) identityCollection$$6.get(id$$7);
        }
        // The object is stored under a reservation before its labels are read, then under its
        // parcel id once all fields are set.
        int reservation$$8 = identityCollection$$6.reserve();
        PhotoAdvertisement.HeaderData headerData$$9 = new PhotoAdvertisement.HeaderData();
        identityCollection$$6.put(reservation$$8, headerData$$9);
        List<PhotoAdvertisement.HalfLandingHeaderLabel> arrayList$$10;
        int int$$11 = parcel.readInt();
        // Any negative count, as written for a null list, gives a null field; zero gives an empty
        // ArrayList.
        if (int$$11 < 0) {
            arrayList$$10 = null;
        } else {
            arrayList$$10 = new ArrayList<PhotoAdvertisement.HalfLandingHeaderLabel>(int$$11);
            for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
                PhotoAdvertisement.HalfLandingHeaderLabel halfLandingHeaderLabel$$13 = PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable.read(parcel, identityCollection$$6);
                arrayList$$10.add(halfLandingHeaderLabel$$13);
            }
        }
        headerData$$9.mLabels = arrayList$$10;
        headerData$$9.mTitle = parcel.readString();
        headerData$$9.mButtonText = parcel.readString();
        headerData$$9.mDesc = parcel.readString();
        headerData$$9.mIconUrl = parcel.readString();
        identityCollection$$6.put(id$$7, headerData$$9);
        return headerData$$9;
    }

    @Override
    public PhotoAdvertisement.HeaderData getParcel() {
        return headerData$$0;
    }
}
