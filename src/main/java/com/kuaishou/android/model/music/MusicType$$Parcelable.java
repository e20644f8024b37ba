/*
 * Parcels a MusicType enum constant by writing an identity key and then the constant's name, and
 * rebuilds it by looking that name up again. The static write and read do the work, each given a
 * fresh IdentityCollection by writeToParcel or CREATOR. Unlike the model wrappers, read does not
 * reserve a key first, since an enum constant has no fields to fill before it can be registered.
 */
package com.kuaishou.android.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicType$$Parcelable implements Parcelable, ParcelWrapper<MusicType> {
    public MusicType musicType$$0;
    public static final Parcelable.Creator<MusicType$$Parcelable> CREATOR = new Parcelable.Creator<MusicType$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public MusicType$$Parcelable createFromParcel(Parcel parcel) {
            return new MusicType$$Parcelable(MusicType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public MusicType$$Parcelable[] newArray(int size) {
            return new MusicType$$Parcelable[size];
        }
    };

    @Override // org.parceler.ParcelWrapper
    public MusicType getParcel() {
        return this.musicType$$0;
    }

    public MusicType$$Parcelable(MusicType musicType) {
        this.musicType$$0 = musicType;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.musicType$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MusicType musicType, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(musicType);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(musicType));
        // A null constant is written as a null string. read turns a null string back into null
        // rather than calling valueOf.
        parcel.writeString(musicType == null ? null : musicType.name());
    }

    public static MusicType read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MusicType) identityCollection.get(readInt);
        }
        String readString = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name matches no constant.
        // Renaming a constant therefore breaks reading parcels written with the old name.
        MusicType valueOf = readString == null ? null : Enum.valueOf(MusicType.class, readString);
        identityCollection.put(readInt, valueOf);
        return valueOf;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
