package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnimationVideoInfo$$Parcelable
implements Parcelable,
ParcelWrapper<AnimationVideoInfo> {

    public static final Parcelable.Creator<AnimationVideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<AnimationVideoInfo$$Parcelable>() {
        @Override
        public AnimationVideoInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new AnimationVideoInfo$$Parcelable(AnimationVideoInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AnimationVideoInfo$$Parcelable[] newArray(int size) {
            return new AnimationVideoInfo$$Parcelable[size];
        }
    };

    public AnimationVideoInfo animationVideoInfo$$0;

    public AnimationVideoInfo$$Parcelable(AnimationVideoInfo animationVideoInfo) {
        this.animationVideoInfo$$0 = animationVideoInfo;
    }

    @Override
    public AnimationVideoInfo getParcel() {
        return this.animationVideoInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AnimationVideoInfo$$Parcelable.write(this.animationVideoInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AnimationVideoInfo animationVideoInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(animationVideoInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(animationVideoInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static AnimationVideoInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AnimationVideoInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        AnimationVideoInfo animationVideoInfo = new AnimationVideoInfo();
        identityMap.put(reservation, animationVideoInfo);

        identityMap.put(identity, animationVideoInfo);
        return animationVideoInfo;
    }
}
