package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareToFollowModel$$Parcelable
implements Parcelable,
ParcelWrapper<ShareToFollowModel> {

    public static final Parcelable.Creator<ShareToFollowModel$$Parcelable> CREATOR = new Parcelable.Creator<ShareToFollowModel$$Parcelable>() {
        @Override
        public ShareToFollowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ShareToFollowModel$$Parcelable(ShareToFollowModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ShareToFollowModel$$Parcelable[] newArray(int size) {
            return new ShareToFollowModel$$Parcelable[size];
        }
    };

    public ShareToFollowModel shareToFollowModel$$0;

    public ShareToFollowModel$$Parcelable(ShareToFollowModel shareToFollowModel) {
        this.shareToFollowModel$$0 = shareToFollowModel;
    }

    @Override
    public ShareToFollowModel getParcel() {
        return this.shareToFollowModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ShareToFollowModel$$Parcelable.write(this.shareToFollowModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShareToFollowModel shareToFollowModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(shareToFollowModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(shareToFollowModel));
        parcel.writeInt(shareToFollowModel.mCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ShareToFollowModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShareToFollowModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ShareToFollowModel shareToFollowModel = new ShareToFollowModel();
        identityMap.put(reservation, shareToFollowModel);
        shareToFollowModel.mCount = parcel.readInt();
        identityMap.put(identity, shareToFollowModel);
        return shareToFollowModel;
    }
}
