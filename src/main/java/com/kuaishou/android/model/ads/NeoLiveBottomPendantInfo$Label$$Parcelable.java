/*
 * Parcels a Label as a key followed by its msg and tip strings, in that order. The static write
 * and read take the caller's IdentityCollection, which the pendant wrapper shares across all its
 * labels. writeToParcel and CREATOR create a fresh collection for a label parceled on its own.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NeoLiveBottomPendantInfo$Label$$Parcelable implements Parcelable, ParcelWrapper<NeoLiveBottomPendantInfo.Label> {

    public NeoLiveBottomPendantInfo.Label label$$0;

    public static final Parcelable.Creator<NeoLiveBottomPendantInfo$Label$$Parcelable> CREATOR = new Parcelable.Creator<NeoLiveBottomPendantInfo$Label$$Parcelable>() {

        @Override
        public NeoLiveBottomPendantInfo$Label$$Parcelable createFromParcel(Parcel parcel) {
            return new NeoLiveBottomPendantInfo$Label$$Parcelable(NeoLiveBottomPendantInfo$Label$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NeoLiveBottomPendantInfo$Label$$Parcelable[] newArray(int size) {
            return new NeoLiveBottomPendantInfo$Label$$Parcelable[size];
        }
    };

    public NeoLiveBottomPendantInfo$Label$$Parcelable(NeoLiveBottomPendantInfo.Label label$$2) {
        label$$0 = label$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(label$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A label already in the collection is written as its key alone; otherwise identity.put
     * assigns a new key, which is written before the two strings.
     */
    public static void write(NeoLiveBottomPendantInfo.Label object, Parcel parcel, int flags, IdentityCollection identity) {
        int id = identity.getKey(object);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identity.put(object);
            parcel.writeInt(id);
            // Either string may be null, which Parcel encodes and restores as null.
            parcel.writeString(object.mMsg);
            parcel.writeString(object.mTip);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NeoLiveBottomPendantInfo.Label getParcel() {
        return label$$0;
    }

    /**
     * A repeated key returns the earlier instance, and a key that is still only reserved throws
     * ParcelerRuntimeException.
     */
    public static NeoLiveBottomPendantInfo.Label read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        Object item;
        if (identity.containsKey(id)) {
            item = identity.get(id);
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (NeoLiveBottomPendantInfo.Label) item;
            }
        }
        int reserve = identity.reserve();
        NeoLiveBottomPendantInfo.Label label$$2;
        label$$2 = new NeoLiveBottomPendantInfo.Label();
        identity.put(reserve, label$$2);
        // The order must match write, msg then tip, or the two texts would swap.
        label$$2.mMsg = parcel.readString();
        label$$2.mTip = parcel.readString();
        // Registers the label under the parcel's key, so a later repeat of that key yields this
        // same object.
        identity.put(id, label$$2);
        return label$$2;
    }
}
