package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$SplashPlayableInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.SplashPlayableInfo> {

    public static final Parcelable.Creator<SplashInfo$SplashPlayableInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashPlayableInfo$$Parcelable>() {
        @Override
        public SplashInfo$SplashPlayableInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$SplashPlayableInfo$$Parcelable(SplashInfo$SplashPlayableInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$SplashPlayableInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$SplashPlayableInfo$$Parcelable[size];
        }
    };

    public SplashInfo.SplashPlayableInfo splashPlayableInfo$$0;

    public SplashInfo$SplashPlayableInfo$$Parcelable(SplashInfo.SplashPlayableInfo splashPlayableInfo) {
        this.splashPlayableInfo$$0 = splashPlayableInfo;
    }

    @Override
    public SplashInfo.SplashPlayableInfo getParcel() {
        return this.splashPlayableInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$SplashPlayableInfo$$Parcelable.write(this.splashPlayableInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.SplashPlayableInfo splashPlayableInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashPlayableInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashPlayableInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.SplashPlayableInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.SplashPlayableInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.SplashPlayableInfo splashPlayableInfo = new SplashInfo.SplashPlayableInfo();
        identityMap.put(reservation, splashPlayableInfo);

        identityMap.put(identity, splashPlayableInfo);
        return splashPlayableInfo;
    }
}
