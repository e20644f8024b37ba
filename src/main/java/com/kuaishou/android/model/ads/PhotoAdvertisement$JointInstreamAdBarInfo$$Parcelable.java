package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.JointInstreamAdBarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable(PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.JointInstreamAdBarInfo jointInstreamAdBarInfo$$0;

    public PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable(PhotoAdvertisement.JointInstreamAdBarInfo jointInstreamAdBarInfo) {
        this.jointInstreamAdBarInfo$$0 = jointInstreamAdBarInfo;
    }

    @Override
    public PhotoAdvertisement.JointInstreamAdBarInfo getParcel() {
        return this.jointInstreamAdBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable.write(this.jointInstreamAdBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.JointInstreamAdBarInfo jointInstreamAdBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(jointInstreamAdBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(jointInstreamAdBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.JointInstreamAdBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.JointInstreamAdBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.JointInstreamAdBarInfo jointInstreamAdBarInfo = new PhotoAdvertisement.JointInstreamAdBarInfo();
        identityMap.put(reservation, jointInstreamAdBarInfo);

        identityMap.put(identity, jointInstreamAdBarInfo);
        return jointInstreamAdBarInfo;
    }
}
