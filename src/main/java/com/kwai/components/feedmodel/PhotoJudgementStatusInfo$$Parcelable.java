package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoJudgementStatusInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoJudgementStatusInfo> {

    public static final Parcelable.Creator<PhotoJudgementStatusInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoJudgementStatusInfo$$Parcelable>() {
        @Override
        public PhotoJudgementStatusInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoJudgementStatusInfo$$Parcelable(PhotoJudgementStatusInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoJudgementStatusInfo$$Parcelable[] newArray(int size) {
            return new PhotoJudgementStatusInfo$$Parcelable[size];
        }
    };

    public PhotoJudgementStatusInfo photoJudgementStatusInfo$$0;

    public PhotoJudgementStatusInfo$$Parcelable(PhotoJudgementStatusInfo photoJudgementStatusInfo) {
        this.photoJudgementStatusInfo$$0 = photoJudgementStatusInfo;
    }

    @Override
    public PhotoJudgementStatusInfo getParcel() {
        return this.photoJudgementStatusInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoJudgementStatusInfo$$Parcelable.write(this.photoJudgementStatusInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoJudgementStatusInfo photoJudgementStatusInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(photoJudgementStatusInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(photoJudgementStatusInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoJudgementStatusInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoJudgementStatusInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoJudgementStatusInfo photoJudgementStatusInfo = new PhotoJudgementStatusInfo();
        identityMap.put(reservation, photoJudgementStatusInfo);

        identityMap.put(identity, photoJudgementStatusInfo);
        return photoJudgementStatusInfo;
    }
}
