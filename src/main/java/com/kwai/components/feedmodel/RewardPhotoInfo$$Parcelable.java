package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardPhotoInfo$$Parcelable
implements Parcelable,
ParcelWrapper<RewardPhotoInfo> {

    public static final Parcelable.Creator<RewardPhotoInfo$$Parcelable> CREATOR = new Parcelable.Creator<RewardPhotoInfo$$Parcelable>() {
        @Override
        public RewardPhotoInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardPhotoInfo$$Parcelable(RewardPhotoInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RewardPhotoInfo$$Parcelable[] newArray(int size) {
            return new RewardPhotoInfo$$Parcelable[size];
        }
    };

    public RewardPhotoInfo rewardPhotoInfo$$0;

    public RewardPhotoInfo$$Parcelable(RewardPhotoInfo rewardPhotoInfo) {
        this.rewardPhotoInfo$$0 = rewardPhotoInfo;
    }

    @Override
    public RewardPhotoInfo getParcel() {
        return this.rewardPhotoInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RewardPhotoInfo$$Parcelable.write(this.rewardPhotoInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RewardPhotoInfo rewardPhotoInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(rewardPhotoInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(rewardPhotoInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static RewardPhotoInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RewardPhotoInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        RewardPhotoInfo rewardPhotoInfo = new RewardPhotoInfo();
        identityMap.put(reservation, rewardPhotoInfo);

        identityMap.put(identity, rewardPhotoInfo);
        return rewardPhotoInfo;
    }
}
