package com.kwai.framework.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserVerifiedDetail$$Parcelable
implements Parcelable,
ParcelWrapper<UserVerifiedDetail> {

    public static final Parcelable.Creator<UserVerifiedDetail$$Parcelable> CREATOR = new Parcelable.Creator<UserVerifiedDetail$$Parcelable>() {
        @Override
        public UserVerifiedDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new UserVerifiedDetail$$Parcelable(UserVerifiedDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserVerifiedDetail$$Parcelable[] newArray(int size) {
            return new UserVerifiedDetail$$Parcelable[size];
        }
    };

    public UserVerifiedDetail userVerifiedDetail$$0;

    public UserVerifiedDetail$$Parcelable(UserVerifiedDetail userVerifiedDetail) {
        this.userVerifiedDetail$$0 = userVerifiedDetail;
    }

    @Override
    public UserVerifiedDetail getParcel() {
        return this.userVerifiedDetail$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        UserVerifiedDetail$$Parcelable.write(this.userVerifiedDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UserVerifiedDetail userVerifiedDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(userVerifiedDetail);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(userVerifiedDetail));
        parcel.writeInt(userVerifiedDetail.mIconType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static UserVerifiedDetail read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserVerifiedDetail) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        UserVerifiedDetail userVerifiedDetail = new UserVerifiedDetail();
        identityMap.put(reservation, userVerifiedDetail);
        userVerifiedDetail.mIconType = parcel.readInt();
        identityMap.put(identity, userVerifiedDetail);
        return userVerifiedDetail;
    }
}
