package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BottomEntryInfo$$Parcelable
implements Parcelable,
ParcelWrapper<BottomEntryInfo> {

    public static final Parcelable.Creator<BottomEntryInfo$$Parcelable> CREATOR = new Parcelable.Creator<BottomEntryInfo$$Parcelable>() {
        @Override
        public BottomEntryInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new BottomEntryInfo$$Parcelable(BottomEntryInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BottomEntryInfo$$Parcelable[] newArray(int size) {
            return new BottomEntryInfo$$Parcelable[size];
        }
    };

    public BottomEntryInfo bottomEntryInfo$$0;

    public BottomEntryInfo$$Parcelable(BottomEntryInfo bottomEntryInfo) {
        this.bottomEntryInfo$$0 = bottomEntryInfo;
    }

    @Override
    public BottomEntryInfo getParcel() {
        return this.bottomEntryInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BottomEntryInfo$$Parcelable.write(this.bottomEntryInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BottomEntryInfo bottomEntryInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(bottomEntryInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(bottomEntryInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BottomEntryInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BottomEntryInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        BottomEntryInfo bottomEntryInfo = new BottomEntryInfo();
        identityMap.put(reservation, bottomEntryInfo);

        identityMap.put(identity, bottomEntryInfo);
        return bottomEntryInfo;
    }
}
