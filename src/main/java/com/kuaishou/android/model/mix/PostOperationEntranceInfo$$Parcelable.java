package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PostOperationEntranceInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PostOperationEntranceInfo> {

    public static final Parcelable.Creator<PostOperationEntranceInfo$$Parcelable> CREATOR = new Parcelable.Creator<PostOperationEntranceInfo$$Parcelable>() {
        @Override
        public PostOperationEntranceInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PostOperationEntranceInfo$$Parcelable(PostOperationEntranceInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PostOperationEntranceInfo$$Parcelable[] newArray(int size) {
            return new PostOperationEntranceInfo$$Parcelable[size];
        }
    };

    public PostOperationEntranceInfo postOperationEntranceInfo$$0;

    public PostOperationEntranceInfo$$Parcelable(PostOperationEntranceInfo postOperationEntranceInfo) {
        this.postOperationEntranceInfo$$0 = postOperationEntranceInfo;
    }

    @Override
    public PostOperationEntranceInfo getParcel() {
        return this.postOperationEntranceInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PostOperationEntranceInfo$$Parcelable.write(this.postOperationEntranceInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PostOperationEntranceInfo postOperationEntranceInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(postOperationEntranceInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(postOperationEntranceInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PostOperationEntranceInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PostOperationEntranceInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PostOperationEntranceInfo postOperationEntranceInfo = new PostOperationEntranceInfo();
        identityMap.put(reservation, postOperationEntranceInfo);

        identityMap.put(identity, postOperationEntranceInfo);
        return postOperationEntranceInfo;
    }
}
