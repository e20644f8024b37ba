package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CommentTopBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CommentTopBarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CommentTopBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CommentTopBarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CommentTopBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CommentTopBarInfo$$Parcelable(PhotoAdvertisement$CommentTopBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CommentTopBarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CommentTopBarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CommentTopBarInfo commentTopBarInfo$$0;

    public PhotoAdvertisement$CommentTopBarInfo$$Parcelable(PhotoAdvertisement.CommentTopBarInfo commentTopBarInfo) {
        this.commentTopBarInfo$$0 = commentTopBarInfo;
    }

    @Override
    public PhotoAdvertisement.CommentTopBarInfo getParcel() {
        return this.commentTopBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CommentTopBarInfo$$Parcelable.write(this.commentTopBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CommentTopBarInfo commentTopBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(commentTopBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(commentTopBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CommentTopBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CommentTopBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CommentTopBarInfo commentTopBarInfo = new PhotoAdvertisement.CommentTopBarInfo();
        identityMap.put(reservation, commentTopBarInfo);

        identityMap.put(identity, commentTopBarInfo);
        return commentTopBarInfo;
    }
}
