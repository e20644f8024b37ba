/*
 * Wraps a PhotoTextLocationInfo so it can pass through an Android Parcel, writing and reading its
 * four float fields under Parceler's IdentityCollection, which tracks instances already handled.
 * writeToParcel starts a fresh identity map and calls the static write. CREATOR.createFromParcel
 * starts another fresh map, calls read and wraps the result. Because a Parcel stores no field
 * names, read must consume the floats in exactly the order write emits them: height, top, width,
 * then left.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoTextLocationInfo$$Parcelable implements Parcelable, ParcelWrapper<com.kuaishou.android.model.mix.PhotoTextLocationInfo> {

    /**
     * The wrapped instance, returned as is by getParcel and flattened by writeToParcel.
     */
    public com.kuaishou.android.model.mix.PhotoTextLocationInfo photoTextLocationInfo$$0;


    @Override
    public com.kuaishou.android.model.mix.PhotoTextLocationInfo getParcel() {
        return photoTextLocationInfo$$0;
    }

    public PhotoTextLocationInfo$$Parcelable(com.kuaishou.android.model.mix.PhotoTextLocationInfo photoTextLocationInfo) {
        this.photoTextLocationInfo$$0 = photoTextLocationInfo;
    }



    @Override
    public int describeContents() {
        // Zero reports that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(photoTextLocationInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.kuaishou.android.model.mix.PhotoTextLocationInfo photoTextLocationInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this instance has not been written into the map yet.
        int identity = identityMap.getKey(photoTextLocationInfo);
        if (identity != -1) {
            // Already written: only the back-reference is stored
            parcel.writeInt(identity);
        } else {
            // The new key is written first as a header, so read can tell a fresh instance from a
            // back-reference before it reads any floats.
            parcel.writeInt(identityMap.put(photoTextLocationInfo));
            parcel.writeFloat(photoTextLocationInfo.mHeightRatio);
            parcel.writeFloat(photoTextLocationInfo.mTopRatio);
            parcel.writeFloat(photoTextLocationInfo.mWidthRatio);
            parcel.writeFloat(photoTextLocationInfo.mLeftRatio);
        }
    }

    public static com.kuaishou.android.model.mix.PhotoTextLocationInfo read(Parcel parcel, IdentityCollection parceled) {

        int identity = parcel.readInt();
        // A known identity means the instance was already built earlier in this parcel, so the
        // cached object is returned and no floats are read.
        if (parceled.containsKey(identity)) {
            if (parceled.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.kuaishou.android.model.mix.PhotoTextLocationInfo) parceled.get(identity);
        }

        // The slot is reserved before the fields are filled, so a nested read that reached this
        // identity would hit the reserved check instead of recursing.
        int reservation = parceled.reserve();
        com.kuaishou.android.model.mix.PhotoTextLocationInfo photoTextLocationInfo = new com.kuaishou.android.model.mix.PhotoTextLocationInfo();
        parceled.put(reservation, photoTextLocationInfo);
        photoTextLocationInfo.mHeightRatio = parcel.readFloat();
        photoTextLocationInfo.mTopRatio = parcel.readFloat();
        photoTextLocationInfo.mWidthRatio = parcel.readFloat();
        photoTextLocationInfo.mLeftRatio = parcel.readFloat();
        // The object is stored under the identity from the parcel, so later back-references in the
        // same read resolve to this instance.
        parceled.put(identity, photoTextLocationInfo);
        return photoTextLocationInfo;
    }

    public static final Parcelable.Creator<com.kuaishou.android.model.mix.PhotoTextLocationInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.kuaishou.android.model.mix.PhotoTextLocationInfo$$Parcelable>() {
        @Override
        public com.kuaishou.android.model.mix.PhotoTextLocationInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own IdentityCollection, so identities are shared
            // only within a single read.
            return new com.kuaishou.android.model.mix.PhotoTextLocationInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.kuaishou.android.model.mix.PhotoTextLocationInfo$$Parcelable[] newArray(int size) {
            return new com.kuaishou.android.model.mix.PhotoTextLocationInfo$$Parcelable[size];
        }
    };
}
