package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SummaryInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SummaryInfo> {

    public static final Parcelable.Creator<SummaryInfo$$Parcelable> CREATOR = new Parcelable.Creator<SummaryInfo$$Parcelable>() {
        @Override
        public SummaryInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SummaryInfo$$Parcelable(SummaryInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SummaryInfo$$Parcelable[] newArray(int size) {
            return new SummaryInfo$$Parcelable[size];
        }
    };

    public SummaryInfo summaryInfo$$0;

    public SummaryInfo$$Parcelable(SummaryInfo summaryInfo) {
        this.summaryInfo$$0 = summaryInfo;
    }

    @Override
    public SummaryInfo getParcel() {
        return this.summaryInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SummaryInfo$$Parcelable.write(this.summaryInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SummaryInfo summaryInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(summaryInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(summaryInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SummaryInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SummaryInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SummaryInfo summaryInfo = new SummaryInfo();
        identityMap.put(reservation, summaryInfo);

        identityMap.put(identity, summaryInfo);
        return summaryInfo;
    }
}
