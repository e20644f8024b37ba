package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProgressHighLightInfo$$Parcelable
implements Parcelable,
ParcelWrapper<ProgressHighLightInfo> {

    public static final Parcelable.Creator<ProgressHighLightInfo$$Parcelable> CREATOR = new Parcelable.Creator<ProgressHighLightInfo$$Parcelable>() {
        @Override
        public ProgressHighLightInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new ProgressHighLightInfo$$Parcelable(ProgressHighLightInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProgressHighLightInfo$$Parcelable[] newArray(int size) {
            return new ProgressHighLightInfo$$Parcelable[size];
        }
    };

    public ProgressHighLightInfo progressHighLightInfo$$0;

    public ProgressHighLightInfo$$Parcelable(ProgressHighLightInfo progressHighLightInfo) {
        this.progressHighLightInfo$$0 = progressHighLightInfo;
    }

    @Override
    public ProgressHighLightInfo getParcel() {
        return this.progressHighLightInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProgressHighLightInfo$$Parcelable.write(this.progressHighLightInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProgressHighLightInfo progressHighLightInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(progressHighLightInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(progressHighLightInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ProgressHighLightInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProgressHighLightInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ProgressHighLightInfo progressHighLightInfo = new ProgressHighLightInfo();
        identityMap.put(reservation, progressHighLightInfo);

        identityMap.put(identity, progressHighLightInfo);
        return progressHighLightInfo;
    }
}
