package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OperationBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<OperationBarInfo> {

    public static final Parcelable.Creator<OperationBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<OperationBarInfo$$Parcelable>() {
        @Override
        public OperationBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new OperationBarInfo$$Parcelable(OperationBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OperationBarInfo$$Parcelable[] newArray(int size) {
            return new OperationBarInfo$$Parcelable[size];
        }
    };

    public OperationBarInfo operationBarInfo$$0;

    public OperationBarInfo$$Parcelable(OperationBarInfo operationBarInfo) {
        this.operationBarInfo$$0 = operationBarInfo;
    }

    @Override
    public OperationBarInfo getParcel() {
        return this.operationBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OperationBarInfo$$Parcelable.write(this.operationBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OperationBarInfo operationBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(operationBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(operationBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static OperationBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OperationBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        OperationBarInfo operationBarInfo = new OperationBarInfo();
        identityMap.put(reservation, operationBarInfo);

        identityMap.put(identity, operationBarInfo);
        return operationBarInfo;
    }
}
