/*
 * Copies a PhotoAdvertisement.NegativeReason into and out of an Android Parcel through the
 * Parceler wrapper contract. writeToParcel and the CREATOR each start a fresh IdentityCollection
 * and hand it to the static write and read. That collection is shared by any nested calls in one
 * pass, so an instance seen twice is stored once and comes back as one object. read must consume
 * the fields in exactly the order write emits them: subTitle, menuId, title, then the subMenuIds
 * list.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$NegativeReason$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.NegativeReason> {

    public PhotoAdvertisement.NegativeReason negativeReason;

    public PhotoAdvertisement$NegativeReason$$Parcelable(PhotoAdvertisement.NegativeReason negativeReason) {
        this.negativeReason = negativeReason;
    }

    @Override
    public PhotoAdvertisement.NegativeReason getParcel() {
        return negativeReason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means identity sharing only spans this one
        // parcel, not separate writes.
        write(negativeReason, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.NegativeReason index, Parcel parcel, int flags,
                              IdentityCollection identity) {
        // An instance already in this pass's collection is written as its key alone, so a repeat
        // costs one int and read returns the existing object instead of a copy.
        int handle = identity.getKey(index);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // put registers the instance and returns its key; that key leads the record so read can
        // map it back to the rebuilt object.
        parcel.writeInt(identity.put(index));
        parcel.writeString(index.subTitle);
        parcel.writeInt(index.menuId);
        parcel.writeString(index.title);
        // A -1 size marks a null list, which read restores as null rather than an empty list.
        if (index.subMenuIds == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(index.subMenuIds.size());
            // Each element takes a presence int before its value. For example, the list [3, null]
            // is written as 2, 1, 3, -1.
            for (Integer i : index.subMenuIds) {
                if (i == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(i);
                }
            }
        }
    }

    public static final Parcelable.Creator<PhotoAdvertisement$NegativeReason$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$NegativeReason$$Parcelable>() {
        @Override
        public PhotoAdvertisement$NegativeReason$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$NegativeReason$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$NegativeReason$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$NegativeReason$$Parcelable[size];
        }
    };

    /**
     * Rebuilds a NegativeReason from the stream read by write, resolving repeated keys to the same
     * instance within one IdentityCollection.
     */
    public static PhotoAdvertisement.NegativeReason read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        // A known key that is still reserved means the object is referenced while it is still
        // being built, which this reader cannot resolve, so it throws.
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.NegativeReason) identity.get(identityKey);
        }
        // The slot is reserved and filled with the empty object before any field is read, so
        // nested reads that refer back to it get this same instance.
        int key = identity.reserve();
        PhotoAdvertisement.NegativeReason negativeReason = new PhotoAdvertisement.NegativeReason();
        identity.put(key, negativeReason);
        negativeReason.subTitle = parcel.readString();
        negativeReason.menuId = parcel.readInt();
        negativeReason.title = parcel.readString();
        int subMenuIdsSize = parcel.readInt();
        List<Integer> subMenuIds = null;
        if (subMenuIdsSize >= 0) {
            subMenuIds = new ArrayList<Integer>(subMenuIdsSize);
            // count holds the size before the loop, so reusing subMenuIdsSize below for each
            // element's presence flag does not change the number of iterations.
            for (int i = 0, count = subMenuIdsSize; i < count; i++) {
                subMenuIdsSize = parcel.readInt();
                Integer subMenuId_1;
                if (subMenuIdsSize < 0) {
                    subMenuId_1 = null;
                } else {
                    subMenuId_1 = parcel.readInt();
                }
                subMenuIds.add(subMenuId_1);
            }
        }
        negativeReason.subMenuIds = subMenuIds;
        // Maps the key taken from the stream to the finished object so later references to that
        // key in the same parcel return it.
        identity.put(identityKey, negativeReason);
        return negativeReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
