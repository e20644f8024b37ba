package com.kwai.framework.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.model.CDNUrl;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
implements Parcelable,
ParcelWrapper<User> {

    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            return new User$$Parcelable(User$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };

    public User user$$0;

    public User$$Parcelable(User user) {
        this.user$$0 = user;
    }

    @Override
    public User getParcel() {
        return this.user$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        User$$Parcelable.write(this.user$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(user);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(user));
        parcel.writeString(user.mId);
        parcel.writeString(user.mName);
        parcel.writeString(user.mKwaiId);
        parcel.writeString(user.mSex);
        parcel.writeString(user.mAvatar);
        parcel.writeSerializable(user.mAvatars);
        parcel.writeString(user.mThirdPartyName);
        QUserContactName$$Parcelable.write(user.mContactName, parcel, flags, identityMap);
        parcel.writeString(user.mFollowActionReasonTextId);
        parcel.writeString(user.mFollowStatus == null ? null : user.mFollowStatus.name());
        parcel.writeInt((user.mIsHiddenUser) ? 1 : 0);
        parcel.writeInt((user.mPrivate) ? 1 : 0);
        parcel.writeInt((user.mVisitorBeFollowed) ? 1 : 0);
        parcel.writeInt((user.mHasReverseRemoved) ? 1 : 0);
        parcel.writeInt((user.mFavorited) ? 1 : 0);
        parcel.writeInt(user.mPosition);
        parcel.writeInt(user.mFollowFromPage);
        parcel.writeInt(user.mPendantType);
        parcel.writeInt(user.mThirdPartyType);
        parcel.writeInt(user.mType);
        parcel.writeString(user.mOpenUserName);
        UserVerifiedDetail$$Parcelable.write(user.mVerifiedDetail, parcel, flags, identityMap);
        parcel.writeString(user.mAlias);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static User read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        User user = new User();
        identityMap.put(reservation, user);
        user.mId = parcel.readString();
        user.mName = parcel.readString();
        user.mKwaiId = parcel.readString();
        user.mSex = parcel.readString();
        user.mAvatar = parcel.readString();
        user.mAvatars = (CDNUrl[]) parcel.readSerializable();
        user.mThirdPartyName = parcel.readString();
        user.mContactName = QUserContactName$$Parcelable.read(parcel, identityMap);
        user.mFollowActionReasonTextId = parcel.readString();
        String name1 = parcel.readString();
        user.mFollowStatus = name1 == null ? null : Enum.valueOf(User.FollowStatus.class, name1);
        user.mIsHiddenUser = parcel.readInt() == 1;
        user.mPrivate = parcel.readInt() == 1;
        user.mVisitorBeFollowed = parcel.readInt() == 1;
        user.mHasReverseRemoved = parcel.readInt() == 1;
        user.mFavorited = parcel.readInt() == 1;
        user.mPosition = parcel.readInt();
        user.mFollowFromPage = parcel.readInt();
        user.mPendantType = parcel.readInt();
        user.mThirdPartyType = parcel.readInt();
        user.mType = parcel.readInt();
        user.mOpenUserName = parcel.readString();
        user.mVerifiedDetail = UserVerifiedDetail$$Parcelable.read(parcel, identityMap);
        user.mAlias = parcel.readString();
        identityMap.put(identity, user);
        return user;
    }
}
