package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CommentEmojiInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.CommentEmojiInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$CommentEmojiInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CommentEmojiInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$CommentEmojiInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CommentEmojiInfo$$Parcelable(PhotoAdvertisement$CommentEmojiInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$CommentEmojiInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$CommentEmojiInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.CommentEmojiInfo commentEmojiInfo$$0;

    public PhotoAdvertisement$CommentEmojiInfo$$Parcelable(PhotoAdvertisement.CommentEmojiInfo commentEmojiInfo) {
        this.commentEmojiInfo$$0 = commentEmojiInfo;
    }

    @Override
    public PhotoAdvertisement.CommentEmojiInfo getParcel() {
        return this.commentEmojiInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$CommentEmojiInfo$$Parcelable.write(this.commentEmojiInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CommentEmojiInfo commentEmojiInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(commentEmojiInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(commentEmojiInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.CommentEmojiInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CommentEmojiInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.CommentEmojiInfo commentEmojiInfo = new PhotoAdvertisement.CommentEmojiInfo();
        identityMap.put(reservation, commentEmojiInfo);

        identityMap.put(identity, commentEmojiInfo);
        return commentEmojiInfo;
    }
}
