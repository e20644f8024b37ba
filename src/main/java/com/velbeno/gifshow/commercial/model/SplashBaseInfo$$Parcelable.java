package com.velbeno.gifshow.commercial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashBaseInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashBaseInfo> {

    public static final Parcelable.Creator<SplashBaseInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashBaseInfo$$Parcelable>() {
        @Override
        public SplashBaseInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashBaseInfo$$Parcelable(SplashBaseInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashBaseInfo$$Parcelable[] newArray(int size) {
            return new SplashBaseInfo$$Parcelable[size];
        }
    };

    public SplashBaseInfo splashBaseInfo$$0;

    public SplashBaseInfo$$Parcelable(SplashBaseInfo splashBaseInfo) {
        this.splashBaseInfo$$0 = splashBaseInfo;
    }

    @Override
    public SplashBaseInfo getParcel() {
        return this.splashBaseInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashBaseInfo$$Parcelable.write(this.splashBaseInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashBaseInfo splashBaseInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashBaseInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashBaseInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashBaseInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashBaseInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashBaseInfo splashBaseInfo = new SplashBaseInfo();
        identityMap.put(reservation, splashBaseInfo);

        identityMap.put(identity, splashBaseInfo);
        return splashBaseInfo;
    }
}
