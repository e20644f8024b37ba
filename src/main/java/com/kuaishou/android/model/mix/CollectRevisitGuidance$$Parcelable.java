package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CollectRevisitGuidance$$Parcelable
implements Parcelable,
ParcelWrapper<CollectRevisitGuidance> {

    public static final Parcelable.Creator<CollectRevisitGuidance$$Parcelable> CREATOR = new Parcelable.Creator<CollectRevisitGuidance$$Parcelable>() {
        @Override
        public CollectRevisitGuidance$$Parcelable createFromParcel(Parcel parcel) {
            return new CollectRevisitGuidance$$Parcelable(CollectRevisitGuidance$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CollectRevisitGuidance$$Parcelable[] newArray(int size) {
            return new CollectRevisitGuidance$$Parcelable[size];
        }
    };

    public CollectRevisitGuidance collectRevisitGuidance$$0;

    public CollectRevisitGuidance$$Parcelable(CollectRevisitGuidance collectRevisitGuidance) {
        this.collectRevisitGuidance$$0 = collectRevisitGuidance;
    }

    @Override
    public CollectRevisitGuidance getParcel() {
        return this.collectRevisitGuidance$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CollectRevisitGuidance$$Parcelable.write(this.collectRevisitGuidance$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CollectRevisitGuidance collectRevisitGuidance, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(collectRevisitGuidance);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(collectRevisitGuidance));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static CollectRevisitGuidance read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CollectRevisitGuidance) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CollectRevisitGuidance collectRevisitGuidance = new CollectRevisitGuidance();
        identityMap.put(reservation, collectRevisitGuidance);

        identityMap.put(identity, collectRevisitGuidance);
        return collectRevisitGuidance;
    }
}
