package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$FakeCommentInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.FakeCommentInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$FakeCommentInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$FakeCommentInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$FakeCommentInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$FakeCommentInfo$$Parcelable(PhotoAdvertisement$FakeCommentInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$FakeCommentInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$FakeCommentInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.FakeCommentInfo fakeCommentInfo$$0;

    public PhotoAdvertisement$FakeCommentInfo$$Parcelable(PhotoAdvertisement.FakeCommentInfo fakeCommentInfo) {
        this.fakeCommentInfo$$0 = fakeCommentInfo;
    }

    @Override
    public PhotoAdvertisement.FakeCommentInfo getParcel() {
        return this.fakeCommentInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$FakeCommentInfo$$Parcelable.write(this.fakeCommentInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.FakeCommentInfo fakeCommentInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(fakeCommentInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(fakeCommentInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.FakeCommentInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.FakeCommentInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.FakeCommentInfo fakeCommentInfo = new PhotoAdvertisement.FakeCommentInfo();
        identityMap.put(reservation, fakeCommentInfo);

        identityMap.put(identity, fakeCommentInfo);
        return fakeCommentInfo;
    }
}
