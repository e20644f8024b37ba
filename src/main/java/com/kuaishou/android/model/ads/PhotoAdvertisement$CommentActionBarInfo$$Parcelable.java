package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CommentActionBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CommentActionBarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CommentActionBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CommentActionBarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CommentActionBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CommentActionBarInfo$$Parcelable(PhotoAdvertisement$CommentActionBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CommentActionBarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CommentActionBarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CommentActionBarInfo commentActionBarInfo$$0;

    public PhotoAdvertisement$CommentActionBarInfo$$Parcelable(PhotoAdvertisement.CommentActionBarInfo commentActionBarInfo) {
        this.commentActionBarInfo$$0 = commentActionBarInfo;
    }

    @Override
    public PhotoAdvertisement.CommentActionBarInfo getParcel() {
        return this.commentActionBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CommentActionBarInfo$$Parcelable.write(this.commentActionBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CommentActionBarInfo commentActionBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(commentActionBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(commentActionBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CommentActionBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CommentActionBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CommentActionBarInfo commentActionBarInfo = new PhotoAdvertisement.CommentActionBarInfo();
        identityMap.put(reservation, commentActionBarInfo);

        identityMap.put(identity, commentActionBarInfo);
        return commentActionBarInfo;
    }
}
