package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CollectGuideInfo$$Parcelable
implements Parcelable,
ParcelWrapper<CollectGuideInfo> {

    public static final Parcelable.Creator<CollectGuideInfo$$Parcelable> CREATOR = new Parcelable.Creator<CollectGuideInfo$$Parcelable>() {
        @Override
        public CollectGuideInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new CollectGuideInfo$$Parcelable(CollectGuideInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CollectGuideInfo$$Parcelable[] newArray(int size) {
            return new CollectGuideInfo$$Parcelable[size];
        }
    };

    public CollectGuideInfo collectGuideInfo$$0;

    public CollectGuideInfo$$Parcelable(CollectGuideInfo collectGuideInfo) {
        this.collectGuideInfo$$0 = collectGuideInfo;
    }

    @Override
    public CollectGuideInfo getParcel() {
        return this.collectGuideInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CollectGuideInfo$$Parcelable.write(this.collectGuideInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CollectGuideInfo collectGuideInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(collectGuideInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(collectGuideInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static CollectGuideInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CollectGuideInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CollectGuideInfo collectGuideInfo = new CollectGuideInfo();
        identityMap.put(reservation, collectGuideInfo);

        identityMap.put(identity, collectGuideInfo);
        return collectGuideInfo;
    }
}
