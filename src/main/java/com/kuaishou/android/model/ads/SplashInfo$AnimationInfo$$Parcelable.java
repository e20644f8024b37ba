/*
 * Parcels a SplashInfo.AnimationInfo, whose only state is the mHideAlphaAnimation boolean, with
 * the same identity-key scheme as SplashInfo$$Parcelable. SplashInfo$$Parcelable calls the static
 * write and read here, passing its shared IdentityCollection. CREATOR and writeToParcel start a
 * fresh collection when an AnimationInfo is parcelled on its own.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$AnimationInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.AnimationInfo> {

    public static final Parcelable.Creator<SplashInfo$AnimationInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$AnimationInfo$$Parcelable>() {
        @Override
        public SplashInfo$AnimationInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$AnimationInfo$$Parcelable(SplashInfo$AnimationInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$AnimationInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$AnimationInfo$$Parcelable[size];
        }
    };

    public SplashInfo.AnimationInfo animationInfo$$0;

    public SplashInfo$AnimationInfo$$Parcelable(SplashInfo.AnimationInfo animationInfo) {
        this.animationInfo$$0 = animationInfo;
    }

    @Override
    public SplashInfo.AnimationInfo getParcel() {
        return this.animationInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$AnimationInfo$$Parcelable.write(this.animationInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.AnimationInfo animationInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this instance is already in the parcel, so only its key is
        // written and read resolves it to the same object.
        int key = identityCollection.getKey(animationInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(animationInfo));
        // The flag is stored as 1 or 0; read turns any value other than 1 into false.
        parcel.writeInt(animationInfo.mHideAlphaAnimation ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.AnimationInfo read(Parcel parcel, IdentityCollection identityCollection) {
        SplashInfo.AnimationInfo animationInfo;
        int identity = parcel.readInt();
        // A repeated key returns the instance already built; a key that is still only reserved
        // signals a construction loop and throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            animationInfo = (SplashInfo.AnimationInfo)identityCollection.get(identity);
            return animationInfo;
        }
        // The instance is registered in a reserved slot before its field is read, matching the
        // order SplashInfo$$Parcelable uses.
        int reservation = identityCollection.reserve();
        animationInfo = new SplashInfo.AnimationInfo();
        identityCollection.put(reservation, animationInfo);
        boolean flag = parcel.readInt() == 1;
        animationInfo.mHideAlphaAnimation = flag;
        // Records the object under the parcel's key so later references with that key resolve to
        // it.
        identityCollection.put(identity, animationInfo);
        return animationInfo;
    }
}
