package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FallingEggsInfo$$Parcelable
implements Parcelable,
ParcelWrapper<FallingEggsInfo> {

    public static final Parcelable.Creator<FallingEggsInfo$$Parcelable> CREATOR = new Parcelable.Creator<FallingEggsInfo$$Parcelable>() {
        @Override
        public FallingEggsInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new FallingEggsInfo$$Parcelable(FallingEggsInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FallingEggsInfo$$Parcelable[] newArray(int size) {
            return new FallingEggsInfo$$Parcelable[size];
        }
    };

    public FallingEggsInfo fallingEggsInfo$$0;

    public FallingEggsInfo$$Parcelable(FallingEggsInfo fallingEggsInfo) {
        this.fallingEggsInfo$$0 = fallingEggsInfo;
    }

    @Override
    public FallingEggsInfo getParcel() {
        return this.fallingEggsInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FallingEggsInfo$$Parcelable.write(this.fallingEggsInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FallingEggsInfo fallingEggsInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(fallingEggsInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(fallingEggsInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static FallingEggsInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FallingEggsInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        FallingEggsInfo fallingEggsInfo = new FallingEggsInfo();
        identityMap.put(reservation, fallingEggsInfo);

        identityMap.put(identity, fallingEggsInfo);
        return fallingEggsInfo;
    }
}
