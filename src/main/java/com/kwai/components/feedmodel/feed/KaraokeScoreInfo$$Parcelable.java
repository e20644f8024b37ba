package com.kwai.components.feedmodel.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KaraokeScoreInfo$$Parcelable
implements Parcelable,
ParcelWrapper<KaraokeScoreInfo> {

    public static final Parcelable.Creator<KaraokeScoreInfo$$Parcelable> CREATOR = new Parcelable.Creator<KaraokeScoreInfo$$Parcelable>() {
        @Override
        public KaraokeScoreInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new KaraokeScoreInfo$$Parcelable(KaraokeScoreInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public KaraokeScoreInfo$$Parcelable[] newArray(int size) {
            return new KaraokeScoreInfo$$Parcelable[size];
        }
    };

    public KaraokeScoreInfo karaokeScoreInfo$$0;

    public KaraokeScoreInfo$$Parcelable(KaraokeScoreInfo karaokeScoreInfo) {
        this.karaokeScoreInfo$$0 = karaokeScoreInfo;
    }

    @Override
    public KaraokeScoreInfo getParcel() {
        return this.karaokeScoreInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KaraokeScoreInfo$$Parcelable.write(this.karaokeScoreInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(KaraokeScoreInfo karaokeScoreInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(karaokeScoreInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(karaokeScoreInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static KaraokeScoreInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (KaraokeScoreInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        KaraokeScoreInfo karaokeScoreInfo = new KaraokeScoreInfo();
        identityMap.put(reservation, karaokeScoreInfo);

        identityMap.put(identity, karaokeScoreInfo);
        return karaokeScoreInfo;
    }
}
