package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$ShadowInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.ShadowInfo> {

    public static final Parcelable.Creator<SplashInfo$ShadowInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$ShadowInfo$$Parcelable>() {
        @Override
        public SplashInfo$ShadowInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$ShadowInfo$$Parcelable(SplashInfo$ShadowInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$ShadowInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$ShadowInfo$$Parcelable[size];
        }
    };

    public SplashInfo.ShadowInfo shadowInfo$$0;

    public SplashInfo$ShadowInfo$$Parcelable(SplashInfo.ShadowInfo shadowInfo) {
        this.shadowInfo$$0 = shadowInfo;
    }

    @Override
    public SplashInfo.ShadowInfo getParcel() {
        return this.shadowInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$ShadowInfo$$Parcelable.write(this.shadowInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.ShadowInfo shadowInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(shadowInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(shadowInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.ShadowInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.ShadowInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.ShadowInfo shadowInfo = new SplashInfo.ShadowInfo();
        identityMap.put(reservation, shadowInfo);

        identityMap.put(identity, shadowInfo);
        return shadowInfo;
    }
}
