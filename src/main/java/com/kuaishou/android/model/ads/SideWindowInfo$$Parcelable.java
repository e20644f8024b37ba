package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SideWindowInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SideWindowInfo> {

    public static final Parcelable.Creator<SideWindowInfo$$Parcelable> CREATOR = new Parcelable.Creator<SideWindowInfo$$Parcelable>() {
        @Override
        public SideWindowInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SideWindowInfo$$Parcelable(SideWindowInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SideWindowInfo$$Parcelable[] newArray(int size) {
            return new SideWindowInfo$$Parcelable[size];
        }
    };

    public SideWindowInfo sideWindowInfo$$0;

    public SideWindowInfo$$Parcelable(SideWindowInfo sideWindowInfo) {
        this.sideWindowInfo$$0 = sideWindowInfo;
    }

    @Override
    public SideWindowInfo getParcel() {
        return this.sideWindowInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SideWindowInfo$$Parcelable.write(this.sideWindowInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SideWindowInfo sideWindowInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(sideWindowInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(sideWindowInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SideWindowInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SideWindowInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SideWindowInfo sideWindowInfo = new SideWindowInfo();
        identityMap.put(reservation, sideWindowInfo);

        identityMap.put(identity, sideWindowInfo);
        return sideWindowInfo;
    }
}
