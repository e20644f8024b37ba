package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlcEntryStyleInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PlcEntryStyleInfo> {

    public static final Parcelable.Creator<PlcEntryStyleInfo$$Parcelable> CREATOR = new Parcelable.Creator<PlcEntryStyleInfo$$Parcelable>() {
        @Override
        public PlcEntryStyleInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PlcEntryStyleInfo$$Parcelable(PlcEntryStyleInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PlcEntryStyleInfo$$Parcelable[] newArray(int size) {
            return new PlcEntryStyleInfo$$Parcelable[size];
        }
    };

    public PlcEntryStyleInfo plcEntryStyleInfo$$0;

    public PlcEntryStyleInfo$$Parcelable(PlcEntryStyleInfo plcEntryStyleInfo) {
        this.plcEntryStyleInfo$$0 = plcEntryStyleInfo;
    }

    @Override
    public PlcEntryStyleInfo getParcel() {
        return this.plcEntryStyleInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PlcEntryStyleInfo$$Parcelable.write(this.plcEntryStyleInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PlcEntryStyleInfo plcEntryStyleInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(plcEntryStyleInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(plcEntryStyleInfo));
        parcel.writeInt(plcEntryStyleInfo.mBizType);
        parcel.writeSerializable(plcEntryStyleInfo.mStyleInfo);
        parcel.writeSerializable(plcEntryStyleInfo.mEventTrackData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PlcEntryStyleInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PlcEntryStyleInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PlcEntryStyleInfo plcEntryStyleInfo = new PlcEntryStyleInfo();
        identityMap.put(reservation, plcEntryStyleInfo);
        plcEntryStyleInfo.mBizType = parcel.readInt();
        plcEntryStyleInfo.mStyleInfo = (PlcEntryStyleInfo.StyleInfo) parcel.readSerializable();
        plcEntryStyleInfo.mEventTrackData = (PlcEntryStyleInfo.EventTrackData) parcel.readSerializable();
        identityMap.put(identity, plcEntryStyleInfo);
        return plcEntryStyleInfo;
    }
}
