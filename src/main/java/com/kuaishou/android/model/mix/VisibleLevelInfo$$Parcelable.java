package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VisibleLevelInfo$$Parcelable
implements Parcelable,
ParcelWrapper<VisibleLevelInfo> {

    public static final Parcelable.Creator<VisibleLevelInfo$$Parcelable> CREATOR = new Parcelable.Creator<VisibleLevelInfo$$Parcelable>() {
        @Override
        public VisibleLevelInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new VisibleLevelInfo$$Parcelable(VisibleLevelInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VisibleLevelInfo$$Parcelable[] newArray(int size) {
            return new VisibleLevelInfo$$Parcelable[size];
        }
    };

    public VisibleLevelInfo visibleLevelInfo$$0;

    public VisibleLevelInfo$$Parcelable(VisibleLevelInfo visibleLevelInfo) {
        this.visibleLevelInfo$$0 = visibleLevelInfo;
    }

    @Override
    public VisibleLevelInfo getParcel() {
        return this.visibleLevelInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        VisibleLevelInfo$$Parcelable.write(this.visibleLevelInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VisibleLevelInfo visibleLevelInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(visibleLevelInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(visibleLevelInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static VisibleLevelInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VisibleLevelInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        VisibleLevelInfo visibleLevelInfo = new VisibleLevelInfo();
        identityMap.put(reservation, visibleLevelInfo);

        identityMap.put(identity, visibleLevelInfo);
        return visibleLevelInfo;
    }
}
