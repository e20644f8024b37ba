package com.kwai.framework.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.CDNUrl$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel layout: identity int, id, name, head url, the head url array (-1 for null), user name and
 * sex. read follows the same order.
 */
public class UserInfo$$Parcelable implements Parcelable, ParcelWrapper<UserInfo> {

    public UserInfo userInfo;

    public UserInfo$$Parcelable(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(UserInfo userInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(userInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(userInfo));
        parcel.writeString(userInfo.mId);
        parcel.writeString(userInfo.mName);
        parcel.writeString(userInfo.mHeadUrl);
        if (userInfo.mHeadUrls == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(userInfo.mHeadUrls.length);
            for (CDNUrl url : userInfo.mHeadUrls) {
                CDNUrl$$Parcelable.write(url, parcel, flags, identityMap);
            }
        }
        parcel.writeString(userInfo.mUserName);
        parcel.writeString(userInfo.mUserSex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserInfo getParcel() {
        return userInfo;
    }

    public static final Parcelable.Creator<UserInfo$$Parcelable> CREATOR = new Parcelable.Creator<UserInfo$$Parcelable>() {
        @Override
        public UserInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new UserInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserInfo$$Parcelable[] newArray(int size) {
            return new UserInfo$$Parcelable[size];
        }
    };

    public static UserInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                    + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserInfo) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        UserInfo userInfo = new UserInfo();
        identityMap.put(key, userInfo);
        userInfo.mId = parcel.readString();
        userInfo.mName = parcel.readString();
        userInfo.mHeadUrl = parcel.readString();
        int length = parcel.readInt();
        if (length < 0) {
            userInfo.mHeadUrls = null;
        } else {
            userInfo.mHeadUrls = new CDNUrl[length];
            for (int i = 0; i < length; i++) {
                userInfo.mHeadUrls[i] = CDNUrl$$Parcelable.read(parcel, identityMap);
            }
        }
        userInfo.mUserName = parcel.readString();
        userInfo.mUserSex = parcel.readString();
        identityMap.put(identity, userInfo);
        return userInfo;
    }
}
