/*
 * Parcels a NeoLiveBottomPendantInfo as a key, then a length-prefixed list of labels, then the
 * action bar and title strings. Labels go through the label wrapper with the same
 * IdentityCollection, so a label repeated in the list is written once and read back as one
 * instance. writeToParcel and CREATOR each start a fresh collection per pass. The read side must
 * consume the list before the two strings, matching the write order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NeoLiveBottomPendantInfo$$Parcelable implements Parcelable, ParcelWrapper<NeoLiveBottomPendantInfo> {

    public NeoLiveBottomPendantInfo neoLiveBottomPendantInfo$$0;

    public static final Parcelable.Creator<NeoLiveBottomPendantInfo$$Parcelable> CREATOR = new Parcelable.Creator<NeoLiveBottomPendantInfo$$Parcelable>() {

        @Override
        public NeoLiveBottomPendantInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new NeoLiveBottomPendantInfo$$Parcelable(NeoLiveBottomPendantInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NeoLiveBottomPendantInfo$$Parcelable[] newArray(int size) {
            return new NeoLiveBottomPendantInfo$$Parcelable[size];
        }
    };

    public NeoLiveBottomPendantInfo$$Parcelable(NeoLiveBottomPendantInfo neoLiveBottomPendantInfo$$2) {
        neoLiveBottomPendantInfo$$0 = neoLiveBottomPendantInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(neoLiveBottomPendantInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(NeoLiveBottomPendantInfo object, Parcel parcel, int flags, IdentityCollection identity) {
        int id = identity.getKey(object);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identity.put(object);
            parcel.writeInt(id);
            // A null list writes length -1 and reads back as null; an empty list writes 0 and
            // reads back as an empty ArrayList.
            if (object.mLabels == null) {
                parcel.writeInt(-1);
            } else {
                // Example: labels [a, b, a] write 3, then a's key and strings, then b's key and
                // strings, then a's key alone. Reading this back yields a list whose first and
                // third entries are the same object.
                parcel.writeInt(object.mLabels.size());
                for (NeoLiveBottomPendantInfo.Label element : object.mLabels) {
                    NeoLiveBottomPendantInfo$Label$$Parcelable.write(element, parcel, flags, identity);
                }
            }
            // Parcel.writeString accepts null, so a missing action bar or title round-trips as
            // null.
            parcel.writeString(object.mActionBar);
            parcel.writeString(object.mTitle);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NeoLiveBottomPendantInfo getParcel() {
        return neoLiveBottomPendantInfo$$0;
    }

    /**
     * Returns the earlier instance for a repeated key, and throws if that key is only reserved.
     */
    public static NeoLiveBottomPendantInfo read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        Object item;
        if (identity.containsKey(id)) {
            item = identity.get(id);
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (NeoLiveBottomPendantInfo) item;
            }
        }
        int reserve = identity.reserve();
        NeoLiveBottomPendantInfo neoLiveBottomPendantInfo$$2;
        neoLiveBottomPendantInfo$$2 = new NeoLiveBottomPendantInfo();
        identity.put(reserve, neoLiveBottomPendantInfo$$2);
        int size = parcel.readInt();
        // Any negative length gives null, not only -1.
        if (size < 0) {
            neoLiveBottomPendantInfo$$2.mLabels = null;
        } else {
            List<NeoLiveBottomPendantInfo.Label> list = new ArrayList<NeoLiveBottomPendantInfo.Label>(size);
            for (int index = 0; index < size; index++) {
                list.add(NeoLiveBottomPendantInfo$Label$$Parcelable.read(parcel, identity));
            }
            neoLiveBottomPendantInfo$$2.mLabels = list;
        }
        // These strings are read after the list, so any change to how labels are written shifts
        // where they are found.
        neoLiveBottomPendantInfo$$2.mActionBar = parcel.readString();
        neoLiveBottomPendantInfo$$2.mTitle = parcel.readString();
        identity.put(id, neoLiveBottomPendantInfo$$2);
        return neoLiveBottomPendantInfo$$2;
    }
}
