package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FollowShootModel$$Parcelable
implements Parcelable,
ParcelWrapper<FollowShootModel> {

    public static final Parcelable.Creator<FollowShootModel$$Parcelable> CREATOR = new Parcelable.Creator<FollowShootModel$$Parcelable>() {
        @Override
        public FollowShootModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FollowShootModel$$Parcelable(FollowShootModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FollowShootModel$$Parcelable[] newArray(int size) {
            return new FollowShootModel$$Parcelable[size];
        }
    };

    public FollowShootModel followShootModel$$0;

    public FollowShootModel$$Parcelable(FollowShootModel followShootModel) {
        this.followShootModel$$0 = followShootModel;
    }

    @Override
    public FollowShootModel getParcel() {
        return this.followShootModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FollowShootModel$$Parcelable.write(this.followShootModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FollowShootModel followShootModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(followShootModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(followShootModel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static FollowShootModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FollowShootModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        FollowShootModel followShootModel = new FollowShootModel();
        identityMap.put(reservation, followShootModel);

        identityMap.put(identity, followShootModel);
        return followShootModel;
    }
}
