package com.velbeno.gifshow.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps CDNUrl for Parcel transport: identity key, then the fields in declaration order.
 */
public class CDNUrl$$Parcelable implements Parcelable, ParcelWrapper<CDNUrl> {
    public CDNUrl cDNUrl$$0;
    public static final Parcelable.Creator<CDNUrl$$Parcelable> CREATOR = new Parcelable.Creator<CDNUrl$$Parcelable>() {
        @Override
        public CDNUrl$$Parcelable createFromParcel(Parcel parcel) {
            return new CDNUrl$$Parcelable(CDNUrl$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CDNUrl$$Parcelable[] newArray(int size) {
            return new CDNUrl$$Parcelable[size];
        }
    };

    public CDNUrl$$Parcelable(CDNUrl cDNUrl) {
        this.cDNUrl$$0 = cDNUrl;
    }

    @Override
    public CDNUrl getParcel() {
        return this.cDNUrl$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.cDNUrl$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CDNUrl cDNUrl, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(cDNUrl);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(cDNUrl));
        parcel.writeString(cDNUrl.mCdn);
        parcel.writeString(cDNUrl.mUrl);
        parcel.writeString(cDNUrl.mIp);
        parcel.writeString(cDNUrl.mUrlPattern);
        parcel.writeInt(cDNUrl.mIsCalveLioCdn ? 1 : 0);
        parcel.writeString(cDNUrl.mFeature);
        parcel.writeInt(cDNUrl.mUrlType);
        parcel.writeInt(cDNUrl.mPushCdn ? 1 : 0);
        if (cDNUrl.mHeaders == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(cDNUrl.mHeaders.size());
            for (Map.Entry<String, String> entry : cDNUrl.mHeaders.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
    }

    public static CDNUrl read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CDNUrl) identityCollection.get(readInt);
        }
        int reserve = identityCollection.reserve();
        CDNUrl cDNUrl = new CDNUrl();
        identityCollection.put(reserve, cDNUrl);
        cDNUrl.mCdn = parcel.readString();
        cDNUrl.mUrl = parcel.readString();
        cDNUrl.mIp = parcel.readString();
        cDNUrl.mUrlPattern = parcel.readString();
        cDNUrl.mIsCalveLioCdn = parcel.readInt() == 1;
        cDNUrl.mFeature = parcel.readString();
        cDNUrl.mUrlType = parcel.readInt();
        cDNUrl.mPushCdn = parcel.readInt() == 1;
        int size = parcel.readInt();
        if (size >= 0) {
            Map<String, String> headers = new HashMap<>();
            for (int j = 0; j < size; j++) {
                headers.put(parcel.readString(), parcel.readString());
            }
            cDNUrl.mHeaders = headers;
        }
        identityCollection.put(readInt, cDNUrl);
        return cDNUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
