package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SameFrameInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SameFrameInfo> {

    public static final Parcelable.Creator<SameFrameInfo$$Parcelable> CREATOR = new Parcelable.Creator<SameFrameInfo$$Parcelable>() {
        @Override
        public SameFrameInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SameFrameInfo$$Parcelable(SameFrameInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SameFrameInfo$$Parcelable[] newArray(int size) {
            return new SameFrameInfo$$Parcelable[size];
        }
    };

    public SameFrameInfo sameFrameInfo$$0;

    public SameFrameInfo$$Parcelable(SameFrameInfo sameFrameInfo) {
        this.sameFrameInfo$$0 = sameFrameInfo;
    }

    @Override
    public SameFrameInfo getParcel() {
        return this.sameFrameInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SameFrameInfo$$Parcelable.write(this.sameFrameInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SameFrameInfo sameFrameInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(sameFrameInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(sameFrameInfo));
        parcel.writeInt((sameFrameInfo.mAllowSameFrame) ? 1 : 0);
        parcel.writeInt(sameFrameInfo.mAvailableDepth);
        parcel.writeString(sameFrameInfo.mOriginInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SameFrameInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SameFrameInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SameFrameInfo sameFrameInfo = new SameFrameInfo();
        identityMap.put(reservation, sameFrameInfo);
        sameFrameInfo.mAllowSameFrame = parcel.readInt() == 1;
        sameFrameInfo.mAvailableDepth = parcel.readInt();
        sameFrameInfo.mOriginInfo = parcel.readString();
        identityMap.put(identity, sameFrameInfo);
        return sameFrameInfo;
    }
}
