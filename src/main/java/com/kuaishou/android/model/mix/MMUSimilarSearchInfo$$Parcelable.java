package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MMUSimilarSearchInfo$$Parcelable
implements Parcelable,
ParcelWrapper<MMUSimilarSearchInfo> {

    public static final Parcelable.Creator<MMUSimilarSearchInfo$$Parcelable> CREATOR = new Parcelable.Creator<MMUSimilarSearchInfo$$Parcelable>() {
        @Override
        public MMUSimilarSearchInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new MMUSimilarSearchInfo$$Parcelable(MMUSimilarSearchInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MMUSimilarSearchInfo$$Parcelable[] newArray(int size) {
            return new MMUSimilarSearchInfo$$Parcelable[size];
        }
    };

    public MMUSimilarSearchInfo mMUSimilarSearchInfo$$0;

    public MMUSimilarSearchInfo$$Parcelable(MMUSimilarSearchInfo mMUSimilarSearchInfo) {
        this.mMUSimilarSearchInfo$$0 = mMUSimilarSearchInfo;
    }

    @Override
    public MMUSimilarSearchInfo getParcel() {
        return this.mMUSimilarSearchInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MMUSimilarSearchInfo$$Parcelable.write(this.mMUSimilarSearchInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MMUSimilarSearchInfo mMUSimilarSearchInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(mMUSimilarSearchInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(mMUSimilarSearchInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MMUSimilarSearchInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MMUSimilarSearchInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        MMUSimilarSearchInfo mMUSimilarSearchInfo = new MMUSimilarSearchInfo();
        identityMap.put(reservation, mMUSimilarSearchInfo);

        identityMap.put(identity, mMUSimilarSearchInfo);
        return mMUSimilarSearchInfo;
    }
}
