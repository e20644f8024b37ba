package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.WebViewNavigationBarInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable(PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.WebViewNavigationBarInfo webViewNavigationBarInfo$$0;

    public PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable(PhotoAdvertisement.WebViewNavigationBarInfo webViewNavigationBarInfo) {
        this.webViewNavigationBarInfo$$0 = webViewNavigationBarInfo;
    }

    @Override
    public PhotoAdvertisement.WebViewNavigationBarInfo getParcel() {
        return this.webViewNavigationBarInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable.write(this.webViewNavigationBarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.WebViewNavigationBarInfo webViewNavigationBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(webViewNavigationBarInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(webViewNavigationBarInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.WebViewNavigationBarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.WebViewNavigationBarInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.WebViewNavigationBarInfo webViewNavigationBarInfo = new PhotoAdvertisement.WebViewNavigationBarInfo();
        identityMap.put(reservation, webViewNavigationBarInfo);

        identityMap.put(identity, webViewNavigationBarInfo);
        return webViewNavigationBarInfo;
    }
}
