package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AtUserItem$$Parcelable
implements Parcelable,
ParcelWrapper<AtUserItem> {

    public static final Parcelable.Creator<AtUserItem$$Parcelable> CREATOR = new Parcelable.Creator<AtUserItem$$Parcelable>() {
        @Override
        public AtUserItem$$Parcelable createFromParcel(Parcel parcel) {
            return new AtUserItem$$Parcelable(AtUserItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AtUserItem$$Parcelable[] newArray(int size) {
            return new AtUserItem$$Parcelable[size];
        }
    };

    public AtUserItem atUserItem$$0;

    public AtUserItem$$Parcelable(AtUserItem atUserItem) {
        this.atUserItem$$0 = atUserItem;
    }

    @Override
    public AtUserItem getParcel() {
        return this.atUserItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AtUserItem$$Parcelable.write(this.atUserItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AtUserItem atUserItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(atUserItem);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(atUserItem));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static AtUserItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AtUserItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        AtUserItem atUserItem = new AtUserItem();
        identityMap.put(reservation, atUserItem);

        identityMap.put(identity, atUserItem);
        return atUserItem;
    }
}
