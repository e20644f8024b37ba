package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$ClickButtonInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.ClickButtonInfo> {

    public static final Parcelable.Creator<SplashInfo$ClickButtonInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$ClickButtonInfo$$Parcelable>() {
        @Override
        public SplashInfo$ClickButtonInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$ClickButtonInfo$$Parcelable(SplashInfo$ClickButtonInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$ClickButtonInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$ClickButtonInfo$$Parcelable[size];
        }
    };

    public SplashInfo.ClickButtonInfo clickButtonInfo$$0;

    public SplashInfo$ClickButtonInfo$$Parcelable(SplashInfo.ClickButtonInfo clickButtonInfo) {
        this.clickButtonInfo$$0 = clickButtonInfo;
    }

    @Override
    public SplashInfo.ClickButtonInfo getParcel() {
        return this.clickButtonInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$ClickButtonInfo$$Parcelable.write(this.clickButtonInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.ClickButtonInfo clickButtonInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(clickButtonInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(clickButtonInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.ClickButtonInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.ClickButtonInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.ClickButtonInfo clickButtonInfo = new SplashInfo.ClickButtonInfo();
        identityMap.put(reservation, clickButtonInfo);

        identityMap.put(identity, clickButtonInfo);
        return clickButtonInfo;
    }
}
