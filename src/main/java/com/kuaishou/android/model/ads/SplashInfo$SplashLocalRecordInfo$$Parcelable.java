package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashInfo$SplashLocalRecordInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SplashInfo.SplashLocalRecordInfo> {

    public static final Parcelable.Creator<SplashInfo$SplashLocalRecordInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashLocalRecordInfo$$Parcelable>() {
        @Override
        public SplashInfo$SplashLocalRecordInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashInfo$SplashLocalRecordInfo$$Parcelable(SplashInfo$SplashLocalRecordInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SplashInfo$SplashLocalRecordInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$SplashLocalRecordInfo$$Parcelable[size];
        }
    };

    public SplashInfo.SplashLocalRecordInfo splashLocalRecordInfo$$0;

    public SplashInfo$SplashLocalRecordInfo$$Parcelable(SplashInfo.SplashLocalRecordInfo splashLocalRecordInfo) {
        this.splashLocalRecordInfo$$0 = splashLocalRecordInfo;
    }

    @Override
    public SplashInfo.SplashLocalRecordInfo getParcel() {
        return this.splashLocalRecordInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SplashInfo$SplashLocalRecordInfo$$Parcelable.write(this.splashLocalRecordInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SplashInfo.SplashLocalRecordInfo splashLocalRecordInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(splashLocalRecordInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(splashLocalRecordInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SplashInfo.SplashLocalRecordInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashInfo.SplashLocalRecordInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SplashInfo.SplashLocalRecordInfo splashLocalRecordInfo = new SplashInfo.SplashLocalRecordInfo();
        identityMap.put(reservation, splashLocalRecordInfo);

        identityMap.put(identity, splashLocalRecordInfo);
        return splashLocalRecordInfo;
    }
}
