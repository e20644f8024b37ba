package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecreationSettingInfo$$Parcelable
implements Parcelable,
ParcelWrapper<RecreationSettingInfo> {

    public static final Parcelable.Creator<RecreationSettingInfo$$Parcelable> CREATOR = new Parcelable.Creator<RecreationSettingInfo$$Parcelable>() {
        @Override
        public RecreationSettingInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new RecreationSettingInfo$$Parcelable(RecreationSettingInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RecreationSettingInfo$$Parcelable[] newArray(int size) {
            return new RecreationSettingInfo$$Parcelable[size];
        }
    };

    public RecreationSettingInfo recreationSettingInfo$$0;

    public RecreationSettingInfo$$Parcelable(RecreationSettingInfo recreationSettingInfo) {
        this.recreationSettingInfo$$0 = recreationSettingInfo;
    }

    @Override
    public RecreationSettingInfo getParcel() {
        return this.recreationSettingInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RecreationSettingInfo$$Parcelable.write(this.recreationSettingInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RecreationSettingInfo recreationSettingInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(recreationSettingInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(recreationSettingInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static RecreationSettingInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RecreationSettingInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        RecreationSettingInfo recreationSettingInfo = new RecreationSettingInfo();
        identityMap.put(reservation, recreationSettingInfo);

        identityMap.put(identity, recreationSettingInfo);
        return recreationSettingInfo;
    }
}
