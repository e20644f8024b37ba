package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CollectFeedInfo$$Parcelable
implements Parcelable,
ParcelWrapper<CollectFeedInfo> {

    public static final Parcelable.Creator<CollectFeedInfo$$Parcelable> CREATOR = new Parcelable.Creator<CollectFeedInfo$$Parcelable>() {
        @Override
        public CollectFeedInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new CollectFeedInfo$$Parcelable(CollectFeedInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CollectFeedInfo$$Parcelable[] newArray(int size) {
            return new CollectFeedInfo$$Parcelable[size];
        }
    };

    public CollectFeedInfo collectFeedInfo$$0;

    public CollectFeedInfo$$Parcelable(CollectFeedInfo collectFeedInfo) {
        this.collectFeedInfo$$0 = collectFeedInfo;
    }

    @Override
    public CollectFeedInfo getParcel() {
        return this.collectFeedInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CollectFeedInfo$$Parcelable.write(this.collectFeedInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CollectFeedInfo collectFeedInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(collectFeedInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(collectFeedInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static CollectFeedInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CollectFeedInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CollectFeedInfo collectFeedInfo = new CollectFeedInfo();
        identityMap.put(reservation, collectFeedInfo);

        identityMap.put(identity, collectFeedInfo);
        return collectFeedInfo;
    }
}
