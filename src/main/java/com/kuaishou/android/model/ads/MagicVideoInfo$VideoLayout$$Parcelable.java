/*
 * Parcels a VideoLayout as a key followed by two ints: view hierarchy, then size adapter type.
 * writeToParcel and CREATOR open a fresh IdentityCollection. The static write and read are also
 * called by the MagicVideoInfo wrapper with its shared collection, so a layout referenced twice in
 * one pass is written once.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MagicVideoInfo$VideoLayout$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo.VideoLayout> {

    public MagicVideoInfo.VideoLayout videoLayout$$0;

    public static final Parcelable.Creator<MagicVideoInfo$VideoLayout$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$VideoLayout$$Parcelable>() {

        @Override
        public MagicVideoInfo$VideoLayout$$Parcelable createFromParcel(Parcel parcel) {
            return new MagicVideoInfo$VideoLayout$$Parcelable(MagicVideoInfo$VideoLayout$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MagicVideoInfo$VideoLayout$$Parcelable[] newArray(int size) {
            return new MagicVideoInfo$VideoLayout$$Parcelable[size];
        }
    };

    public MagicVideoInfo$VideoLayout$$Parcelable(MagicVideoInfo.VideoLayout videoLayout$$2) {
        videoLayout$$0 = videoLayout$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(videoLayout$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A layout already seen is written as its key alone; a new one gets a key from identity.put,
     * followed by its fields.
     */
    public static void write(MagicVideoInfo.VideoLayout object, Parcel parcel, int flags, IdentityCollection identity) {
        int id = identity.getKey(object);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identity.put(object);
            parcel.writeInt(id);
            parcel.writeInt(object.mViewHierarchy);
            parcel.writeInt(object.mSizeAdapterType);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MagicVideoInfo.VideoLayout getParcel() {
        return videoLayout$$0;
    }

    /**
     * A key already present returns the earlier instance, or throws when that key is still
     * reserved.
     */
    public static MagicVideoInfo.VideoLayout read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        Object item;
        if (identity.containsKey(id)) {
            item = identity.get(id);
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MagicVideoInfo.VideoLayout) item;
            }
        }
        int reserve = identity.reserve();
        MagicVideoInfo.VideoLayout videoLayout$$2;
        videoLayout$$2 = new MagicVideoInfo.VideoLayout();
        identity.put(reserve, videoLayout$$2);
        // These two reads must stay in the same order as the writes in write, since the parcel
        // holds bare ints with no field names.
        videoLayout$$2.mViewHierarchy = parcel.readInt();
        videoLayout$$2.mSizeAdapterType = parcel.readInt();
        // Storing the object under the parcel's key lets later references to the same key return
        // this object.
        identity.put(id, videoLayout$$2);
        return videoLayout$$2;
    }
}
