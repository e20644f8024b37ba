package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BradeRa$$Parcelable
implements Parcelable,
ParcelWrapper<BradeRa> {

    public static final Parcelable.Creator<BradeRa$$Parcelable> CREATOR = new Parcelable.Creator<BradeRa$$Parcelable>() {
        @Override
        public BradeRa$$Parcelable createFromParcel(Parcel parcel) {
            return new BradeRa$$Parcelable(BradeRa$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BradeRa$$Parcelable[] newArray(int size) {
            return new BradeRa$$Parcelable[size];
        }
    };

    public BradeRa bradeRa$$0;

    public BradeRa$$Parcelable(BradeRa bradeRa) {
        this.bradeRa$$0 = bradeRa;
    }

    @Override
    public BradeRa getParcel() {
        return this.bradeRa$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BradeRa$$Parcelable.write(this.bradeRa$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BradeRa bradeRa, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(bradeRa);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(bradeRa));
        parcel.writeString(bradeRa.mBradeRaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BradeRa read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BradeRa) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        BradeRa bradeRa = new BradeRa();
        identityMap.put(reservation, bradeRa);
        bradeRa.mBradeRaType = parcel.readString();
        identityMap.put(identity, bradeRa);
        return bradeRa;
    }
}
