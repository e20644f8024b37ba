package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$Track$$Parcelable
implements Parcelable,
ParcelWrapper<PhotoAdvertisement.Track> {

    public static final Parcelable.Creator<PhotoAdvertisement$Track$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$Track$$Parcelable>() {
        @Override
        public PhotoAdvertisement$Track$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$Track$$Parcelable(PhotoAdvertisement$Track$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$Track$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$Track$$Parcelable[size];
        }
    };

    public PhotoAdvertisement.Track track$$0;

    public PhotoAdvertisement$Track$$Parcelable(PhotoAdvertisement.Track track) {
        this.track$$0 = track;
    }

    @Override
    public PhotoAdvertisement.Track getParcel() {
        return this.track$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$Track$$Parcelable.write(this.track$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.Track track, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(track);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(track));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PhotoAdvertisement.Track read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.Track) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PhotoAdvertisement.Track track = new PhotoAdvertisement.Track();
        identityMap.put(reservation, track);

        identityMap.put(identity, track);
        return track;
    }
}
