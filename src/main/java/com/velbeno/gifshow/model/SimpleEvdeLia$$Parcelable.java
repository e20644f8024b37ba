package com.velbeno.gifshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SimpleEvdeLia$$Parcelable
implements Parcelable,
ParcelWrapper<SimpleEvdeLia> {

    public static final Parcelable.Creator<SimpleEvdeLia$$Parcelable> CREATOR = new Parcelable.Creator<SimpleEvdeLia$$Parcelable>() {
        @Override
        public SimpleEvdeLia$$Parcelable createFromParcel(Parcel parcel) {
            return new SimpleEvdeLia$$Parcelable(SimpleEvdeLia$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SimpleEvdeLia$$Parcelable[] newArray(int size) {
            return new SimpleEvdeLia$$Parcelable[size];
        }
    };

    public SimpleEvdeLia simpleEvdeLia$$0;

    public SimpleEvdeLia$$Parcelable(SimpleEvdeLia simpleEvdeLia) {
        this.simpleEvdeLia$$0 = simpleEvdeLia;
    }

    @Override
    public SimpleEvdeLia getParcel() {
        return this.simpleEvdeLia$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SimpleEvdeLia$$Parcelable.write(this.simpleEvdeLia$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SimpleEvdeLia simpleEvdeLia, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(simpleEvdeLia);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(simpleEvdeLia));
        parcel.writeString(simpleEvdeLia.mId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SimpleEvdeLia read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SimpleEvdeLia) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SimpleEvdeLia simpleEvdeLia = new SimpleEvdeLia();
        identityMap.put(reservation, simpleEvdeLia);
        simpleEvdeLia.mId = parcel.readString();
        identityMap.put(identity, simpleEvdeLia);
        return simpleEvdeLia;
    }
}
