package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$SplashLogoInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.SplashLogoInfo> {

    public static final Parcelable.Creator<SplashInfo$SplashLogoInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashLogoInfo$$Parcelable>() {
        @Override
        public SplashInfo$SplashLogoInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$SplashLogoInfo$$Parcelable(SplashInfo$SplashLogoInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$SplashLogoInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$SplashLogoInfo$$Parcelable[size];
        }
    };

    public SplashInfo.SplashLogoInfo splashLogoInfo$$0;

    public SplashInfo$SplashLogoInfo$$Parcelable(SplashInfo.SplashLogoInfo splashLogoInfo) {
        this.splashLogoInfo$$0 = splashLogoInfo;
    }

    @Override
    public SplashInfo.SplashLogoInfo getParcel() {
        return this.splashLogoInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$SplashLogoInfo$$Parcelable.write(this.splashLogoInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.SplashLogoInfo splashLogoInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashLogoInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashLogoInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.SplashLogoInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.SplashLogoInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.SplashLogoInfo splashLogoInfo = new SplashInfo.SplashLogoInfo();
        identityMap.put(reservation, splashLogoInfo);

        identityMap.put(identity, splashLogoInfo);
        return splashLogoInfo;
    }
}
