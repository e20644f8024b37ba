package com.kuaishou.android.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VisibilityExpiration$$Parcelable
implements Parcelable,
ParcelWrapper<VisibilityExpiration> {

    public static final Parcelable.Creator<VisibilityExpiration$$Parcelable> CREATOR = new Parcelable.Creator<VisibilityExpiration$$Parcelable>() {
        @Override
        public VisibilityExpiration$$Parcelable createFromParcel(Parcel parcel) {
            return new VisibilityExpiration$$Parcelable(VisibilityExpiration$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VisibilityExpiration$$Parcelable[] newArray(int size) {
            return new VisibilityExpiration$$Parcelable[size];
        }
    };

    public VisibilityExpiration visibilityExpiration$$0;

    public VisibilityExpiration$$Parcelable(VisibilityExpiration visibilityExpiration) {
        this.visibilityExpiration$$0 = visibilityExpiration;
    }

    @Override
    public VisibilityExpiration getParcel() {
        return this.visibilityExpiration$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        VisibilityExpiration$$Parcelable.write(this.visibilityExpiration$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VisibilityExpiration visibilityExpiration, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(visibilityExpiration);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(visibilityExpiration));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static VisibilityExpiration read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VisibilityExpiration) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        VisibilityExpiration visibilityExpiration = new VisibilityExpiration();
        identityMap.put(reservation, visibilityExpiration);

        identityMap.put(identity, visibilityExpiration);
        return visibilityExpiration;
    }
}
