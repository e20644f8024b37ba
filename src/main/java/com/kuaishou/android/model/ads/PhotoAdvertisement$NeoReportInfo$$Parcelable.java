/*
 * Moves a PhotoAdvertisement.NeoReportInfo across an Android Parcel using the Parceler identity
 * scheme. Its only payload is the int mType. writeToParcel and the CREATOR each open a fresh
 * IdentityCollection. The static write and read can also be called with a shared collection so a
 * parent object reuses instances.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$NeoReportInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.NeoReportInfo> {

    public PhotoAdvertisement.NeoReportInfo neoReportInfo;

    public PhotoAdvertisement$NeoReportInfo$$Parcelable(PhotoAdvertisement.NeoReportInfo neoReportInfo) {
        this.neoReportInfo = neoReportInfo;
    }

    @Override
    public PhotoAdvertisement.NeoReportInfo getParcel() {
        return neoReportInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(neoReportInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.NeoReportInfo index, Parcel parcel, int flags,
                              IdentityCollection identity) {
        // A repeat of an instance already written in this pass is stored as its key only.
        int handle = identity.getKey(index);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // The key from put leads the record; read uses it to map the stream back to the rebuilt
        // object.
        parcel.writeInt(identity.put(index));
        // The only field, so read consumes exactly one int after the key.
        parcel.writeInt(index.mType);
    }

    public static final Parcelable.Creator<PhotoAdvertisement$NeoReportInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$NeoReportInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$NeoReportInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$NeoReportInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$NeoReportInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$NeoReportInfo$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: a key already bound returns its stored instance, and a new key is followed by
     * one int for mType.
     */
    public static PhotoAdvertisement.NeoReportInfo read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.NeoReportInfo) identity.get(identityKey);
        }
        // The slot is reserved and bound to the new object before its field is read; a reference
        // that meets a still-reserved key throws above.
        int key = identity.reserve();
        PhotoAdvertisement.NeoReportInfo neoReportInfo = new PhotoAdvertisement.NeoReportInfo();
        identity.put(key, neoReportInfo);
        neoReportInfo.mType = parcel.readInt();
        // Binds the stream's key to this instance so later occurrences of the key in the same
        // parcel resolve to it.
        identity.put(identityKey, neoReportInfo);
        return neoReportInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
