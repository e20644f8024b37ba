package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KwaiCoinTaskInfo$$Parcelable
implements Parcelable,
ParcelWrapper<KwaiCoinTaskInfo> {

    public static final Parcelable.Creator<KwaiCoinTaskInfo$$Parcelable> CREATOR = new Parcelable.Creator<KwaiCoinTaskInfo$$Parcelable>() {
        @Override
        public KwaiCoinTaskInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new KwaiCoinTaskInfo$$Parcelable(KwaiCoinTaskInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public KwaiCoinTaskInfo$$Parcelable[] newArray(int size) {
            return new KwaiCoinTaskInfo$$Parcelable[size];
        }
    };

    public KwaiCoinTaskInfo kwaiCoinTaskInfo$$0;

    public KwaiCoinTaskInfo$$Parcelable(KwaiCoinTaskInfo kwaiCoinTaskInfo) {
        this.kwaiCoinTaskInfo$$0 = kwaiCoinTaskInfo;
    }

    @Override
    public KwaiCoinTaskInfo getParcel() {
        return this.kwaiCoinTaskInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KwaiCoinTaskInfo$$Parcelable.write(this.kwaiCoinTaskInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(KwaiCoinTaskInfo kwaiCoinTaskInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(kwaiCoinTaskInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(kwaiCoinTaskInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static KwaiCoinTaskInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (KwaiCoinTaskInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        KwaiCoinTaskInfo kwaiCoinTaskInfo = new KwaiCoinTaskInfo();
        identityMap.put(reservation, kwaiCoinTaskInfo);

        identityMap.put(identity, kwaiCoinTaskInfo);
        return kwaiCoinTaskInfo;
    }
}
