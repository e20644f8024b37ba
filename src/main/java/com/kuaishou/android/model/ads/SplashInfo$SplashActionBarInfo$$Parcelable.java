package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$SplashActionBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.SplashActionBarInfo> {

    public static final Parcelable.Creator<SplashInfo$SplashActionBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashActionBarInfo$$Parcelable>() {
        @Override
        public SplashInfo$SplashActionBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$SplashActionBarInfo$$Parcelable(SplashInfo$SplashActionBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$SplashActionBarInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$SplashActionBarInfo$$Parcelable[size];
        }
    };

    public SplashInfo.SplashActionBarInfo splashActionBarInfo$$0;

    public SplashInfo$SplashActionBarInfo$$Parcelable(SplashInfo.SplashActionBarInfo splashActionBarInfo) {
        this.splashActionBarInfo$$0 = splashActionBarInfo;
    }

    @Override
    public SplashInfo.SplashActionBarInfo getParcel() {
        return this.splashActionBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$SplashActionBarInfo$$Parcelable.write(this.splashActionBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.SplashActionBarInfo splashActionBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashActionBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashActionBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.SplashActionBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.SplashActionBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.SplashActionBarInfo splashActionBarInfo = new SplashInfo.SplashActionBarInfo();
        identityMap.put(reservation, splashActionBarInfo);

        identityMap.put(identity, splashActionBarInfo);
        return splashActionBarInfo;
    }
}
