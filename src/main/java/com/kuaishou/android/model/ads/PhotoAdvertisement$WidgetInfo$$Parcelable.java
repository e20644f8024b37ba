package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$WidgetInfo$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.WidgetInfo> {

    public static final Parcelable.Creator<PhotoAdvertisement$WidgetInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$WidgetInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$WidgetInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$WidgetInfo$$Parcelable(PhotoAdvertisement$WidgetInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$WidgetInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$WidgetInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.WidgetInfo widgetInfo$$0;

    public PhotoAdvertisement$WidgetInfo$$Parcelable(PhotoAdvertisement.WidgetInfo widgetInfo) {
        this.widgetInfo$$0 = widgetInfo;
    }

    @Override
    public PhotoAdvertisement.WidgetInfo getParcel() {
        return this.widgetInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$WidgetInfo$$Parcelable.write(this.widgetInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.WidgetInfo widgetInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(widgetInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(widgetInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.WidgetInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.WidgetInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.WidgetInfo widgetInfo = new PhotoAdvertisement.WidgetInfo();
        identityMap.put(reservation, widgetInfo);

        identityMap.put(identity, widgetInfo);
        return widgetInfo;
    }
}
