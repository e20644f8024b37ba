package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotSpotInfo$$Parcelable
implements Parcelable,
ParcelWrapper<HotSpotInfo> {

    public static final Parcelable.Creator<HotSpotInfo$$Parcelable> CREATOR = new Parcelable.Creator<HotSpotInfo$$Parcelable>() {
        @Override
        public HotSpotInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new HotSpotInfo$$Parcelable(HotSpotInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HotSpotInfo$$Parcelable[] newArray(int size) {
            return new HotSpotInfo$$Parcelable[size];
        }
    };

    public HotSpotInfo hotSpotInfo$$0;

    public HotSpotInfo$$Parcelable(HotSpotInfo hotSpotInfo) {
        this.hotSpotInfo$$0 = hotSpotInfo;
    }

    @Override
    public HotSpotInfo getParcel() {
        return this.hotSpotInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        HotSpotInfo$$Parcelable.write(this.hotSpotInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(HotSpotInfo hotSpotInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(hotSpotInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(hotSpotInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static HotSpotInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HotSpotInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        HotSpotInfo hotSpotInfo = new HotSpotInfo();
        identityMap.put(reservation, hotSpotInfo);

        identityMap.put(identity, hotSpotInfo);
        return hotSpotInfo;
    }
}
