package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrokenFrameInfo$$Parcelable
implements Parcelable,
ParcelWrapper<BrokenFrameInfo> {

    public static final Parcelable.Creator<BrokenFrameInfo$$Parcelable> CREATOR = new Parcelable.Creator<BrokenFrameInfo$$Parcelable>() {
        @Override
        public BrokenFrameInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new BrokenFrameInfo$$Parcelable(BrokenFrameInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BrokenFrameInfo$$Parcelable[] newArray(int size) {
            return new BrokenFrameInfo$$Parcelable[size];
        }
    };

    public BrokenFrameInfo brokenFrameInfo$$0;

    public BrokenFrameInfo$$Parcelable(BrokenFrameInfo brokenFrameInfo) {
        this.brokenFrameInfo$$0 = brokenFrameInfo;
    }

    @Override
    public BrokenFrameInfo getParcel() {
        return this.brokenFrameInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BrokenFrameInfo$$Parcelable.write(this.brokenFrameInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BrokenFrameInfo brokenFrameInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(brokenFrameInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(brokenFrameInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BrokenFrameInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrokenFrameInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        BrokenFrameInfo brokenFrameInfo = new BrokenFrameInfo();
        identityMap.put(reservation, brokenFrameInfo);

        identityMap.put(identity, brokenFrameInfo);
        return brokenFrameInfo;
    }
}
