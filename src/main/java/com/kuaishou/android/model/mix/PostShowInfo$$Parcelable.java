package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PostShowInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PostShowInfo> {

    public static final Parcelable.Creator<PostShowInfo$$Parcelable> CREATOR = new Parcelable.Creator<PostShowInfo$$Parcelable>() {
        @Override
        public PostShowInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PostShowInfo$$Parcelable(PostShowInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PostShowInfo$$Parcelable[] newArray(int size) {
            return new PostShowInfo$$Parcelable[size];
        }
    };

    public PostShowInfo postShowInfo$$0;

    public PostShowInfo$$Parcelable(PostShowInfo postShowInfo) {
        this.postShowInfo$$0 = postShowInfo;
    }

    @Override
    public PostShowInfo getParcel() {
        return this.postShowInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PostShowInfo$$Parcelable.write(this.postShowInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PostShowInfo postShowInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(postShowInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(postShowInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PostShowInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PostShowInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PostShowInfo postShowInfo = new PostShowInfo();
        identityMap.put(reservation, postShowInfo);

        identityMap.put(identity, postShowInfo);
        return postShowInfo;
    }
}
