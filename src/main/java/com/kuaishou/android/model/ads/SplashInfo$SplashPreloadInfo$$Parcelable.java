package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$SplashPreloadInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.SplashPreloadInfo> {

    public static final Parcelable.Creator<SplashInfo$SplashPreloadInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashPreloadInfo$$Parcelable>() {
        @Override
        public SplashInfo$SplashPreloadInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$SplashPreloadInfo$$Parcelable(SplashInfo$SplashPreloadInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$SplashPreloadInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$SplashPreloadInfo$$Parcelable[size];
        }
    };

    public SplashInfo.SplashPreloadInfo splashPreloadInfo$$0;

    public SplashInfo$SplashPreloadInfo$$Parcelable(SplashInfo.SplashPreloadInfo splashPreloadInfo) {
        this.splashPreloadInfo$$0 = splashPreloadInfo;
    }

    @Override
    public SplashInfo.SplashPreloadInfo getParcel() {
        return this.splashPreloadInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$SplashPreloadInfo$$Parcelable.write(this.splashPreloadInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.SplashPreloadInfo splashPreloadInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashPreloadInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashPreloadInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.SplashPreloadInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.SplashPreloadInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.SplashPreloadInfo splashPreloadInfo = new SplashInfo.SplashPreloadInfo();
        identityMap.put(reservation, splashPreloadInfo);

        identityMap.put(identity, splashPreloadInfo);
        return splashPreloadInfo;
    }
}
