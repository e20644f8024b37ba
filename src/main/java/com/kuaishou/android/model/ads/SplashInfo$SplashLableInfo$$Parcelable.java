package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$SplashLableInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.SplashLableInfo> {

    public static final Parcelable.Creator<SplashInfo$SplashLableInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashLableInfo$$Parcelable>() {
        @Override
        public SplashInfo$SplashLableInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$SplashLableInfo$$Parcelable(SplashInfo$SplashLableInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$SplashLableInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$SplashLableInfo$$Parcelable[size];
        }
    };

    public SplashInfo.SplashLableInfo splashLableInfo$$0;

    public SplashInfo$SplashLableInfo$$Parcelable(SplashInfo.SplashLableInfo splashLableInfo) {
        this.splashLableInfo$$0 = splashLableInfo;
    }

    @Override
    public SplashInfo.SplashLableInfo getParcel() {
        return this.splashLableInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$SplashLableInfo$$Parcelable.write(this.splashLableInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.SplashLableInfo splashLableInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashLableInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashLableInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.SplashLableInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.SplashLableInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.SplashLableInfo splashLableInfo = new SplashInfo.SplashLableInfo();
        identityMap.put(reservation, splashLableInfo);

        identityMap.put(identity, splashLableInfo);
        return splashLableInfo;
    }
}
