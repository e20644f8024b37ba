package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$SplashSkipInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.SplashSkipInfo> {

    public static final Parcelable.Creator<SplashInfo$SplashSkipInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashSkipInfo$$Parcelable>() {
        @Override
        public SplashInfo$SplashSkipInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$SplashSkipInfo$$Parcelable(SplashInfo$SplashSkipInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$SplashSkipInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$SplashSkipInfo$$Parcelable[size];
        }
    };

    public SplashInfo.SplashSkipInfo splashSkipInfo$$0;

    public SplashInfo$SplashSkipInfo$$Parcelable(SplashInfo.SplashSkipInfo splashSkipInfo) {
        this.splashSkipInfo$$0 = splashSkipInfo;
    }

    @Override
    public SplashInfo.SplashSkipInfo getParcel() {
        return this.splashSkipInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$SplashSkipInfo$$Parcelable.write(this.splashSkipInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.SplashSkipInfo splashSkipInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashSkipInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashSkipInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.SplashSkipInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.SplashSkipInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.SplashSkipInfo splashSkipInfo = new SplashInfo.SplashSkipInfo();
        identityMap.put(reservation, splashSkipInfo);

        identityMap.put(identity, splashSkipInfo);
        return splashSkipInfo;
    }
}
