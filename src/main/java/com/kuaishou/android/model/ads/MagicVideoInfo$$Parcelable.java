/*
 * Converts a MagicVideoInfo to and from an Android Parcel using the Parceler library's identity
 * scheme. writeToParcel and CREATOR each start a fresh IdentityCollection, and the static write
 * and read then walk the object. Its three nested fields go to their own wrapper classes, which
 * share that same collection. An object is written as an int key plus its fields only the first
 * time it is seen; a repeat emits just the key. read must consume fields in exactly the order
 * write emits them: layout, interactive, then video.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MagicVideoInfo$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo> {

    public MagicVideoInfo magicVideoInfo$$0;

    public static final Parcelable.Creator<MagicVideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$$Parcelable>() {

        @Override
        public MagicVideoInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new MagicVideoInfo$$Parcelable(MagicVideoInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MagicVideoInfo$$Parcelable[] newArray(int size) {
            return new MagicVideoInfo$$Parcelable[size];
        }
    };

    public MagicVideoInfo$$Parcelable(MagicVideoInfo magicVideoInfo$$2) {
        magicVideoInfo$$0 = magicVideoInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(magicVideoInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Uses the caller's collection so that an instance reached twice in one pass is written once;
     * a result of -1 from getKey marks an object not yet written.
     */
    public static void write(MagicVideoInfo object, Parcel parcel, int flags, IdentityCollection identity) {
        int id = identity.getKey(object);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identity.put(object);
            parcel.writeInt(id);
            MagicVideoInfo$VideoLayout$$Parcelable.write(object.mLayout, parcel, flags, identity);
            MagicVideoInfo$VideoInteractive$$Parcelable.write(object.mInteractive, parcel, flags, identity);
            PhotoAdvertisement$PopShowVideoInfo$$Parcelable.write(object.mVideo, parcel, flags, identity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MagicVideoInfo getParcel() {
        return magicVideoInfo$$0;
    }

    /**
     * For a key already seen in this pass, returns the earlier instance. If that key is still only
     * reserved, it throws instead, because the object would be referenced before its own
     * construction finished.
     */
    public static MagicVideoInfo read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        Object item;
        if (identity.containsKey(id)) {
            item = identity.get(id);
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MagicVideoInfo) item;
            }
        }
        int reserve = identity.reserve();
        MagicVideoInfo magicVideoInfo$$2;
        magicVideoInfo$$2 = new MagicVideoInfo();
        identity.put(reserve, magicVideoInfo$$2);
        magicVideoInfo$$2.mLayout = MagicVideoInfo$VideoLayout$$Parcelable.read(parcel, identity);
        magicVideoInfo$$2.mInteractive = MagicVideoInfo$VideoInteractive$$Parcelable.read(parcel, identity);
        magicVideoInfo$$2.mVideo = PhotoAdvertisement$PopShowVideoInfo$$Parcelable.read(parcel, identity);
        // Stores the finished object under the key read from the parcel, so later occurrences of
        // that key resolve to this same instance.
        identity.put(id, magicVideoInfo$$2);
        return magicVideoInfo$$2;
    }
}
