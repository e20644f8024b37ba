package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SummaryViewModel$$Parcelable
implements Parcelable,
ParcelWrapper<SummaryViewModel> {

    public static final Parcelable.Creator<SummaryViewModel$$Parcelable> CREATOR = new Parcelable.Creator<SummaryViewModel$$Parcelable>() {
        @Override
        public SummaryViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SummaryViewModel$$Parcelable(SummaryViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SummaryViewModel$$Parcelable[] newArray(int size) {
            return new SummaryViewModel$$Parcelable[size];
        }
    };

    public SummaryViewModel summaryViewModel$$0;

    public SummaryViewModel$$Parcelable(SummaryViewModel summaryViewModel) {
        this.summaryViewModel$$0 = summaryViewModel;
    }

    @Override
    public SummaryViewModel getParcel() {
        return this.summaryViewModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SummaryViewModel$$Parcelable.write(this.summaryViewModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SummaryViewModel summaryViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(summaryViewModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(summaryViewModel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SummaryViewModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SummaryViewModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SummaryViewModel summaryViewModel = new SummaryViewModel();
        identityMap.put(reservation, summaryViewModel);

        identityMap.put(identity, summaryViewModel);
        return summaryViewModel;
    }
}
