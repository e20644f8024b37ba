/*
 * Carries a MusicWheelInfo through an Android Parcel as an identity key, the topic name string and
 * the expand flag. writeToParcel and CREATOR each start the static write or read with a new
 * IdentityCollection. An instance already met in that pass is written only as its key and is read
 * back as the stored object.
 */
package com.kuaishou.android.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicWheelInfo$$Parcelable implements Parcelable, ParcelWrapper<MusicWheelInfo> {
    public MusicWheelInfo musicWheelInfo$$0;
    public static final Parcelable.Creator<MusicWheelInfo$$Parcelable> CREATOR = new Parcelable.Creator<MusicWheelInfo$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public MusicWheelInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new MusicWheelInfo$$Parcelable(MusicWheelInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public MusicWheelInfo$$Parcelable[] newArray(int size) {
            return new MusicWheelInfo$$Parcelable[size];
        }
    };

    @Override // org.parceler.ParcelWrapper
    public MusicWheelInfo getParcel() {
        return this.musicWheelInfo$$0;
    }

    public MusicWheelInfo$$Parcelable(MusicWheelInfo musicWheelInfo) {
        this.musicWheelInfo$$0 = musicWheelInfo;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.musicWheelInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MusicWheelInfo musicWheelInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(musicWheelInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(musicWheelInfo));
        parcel.writeString(musicWheelInfo.mMusicWheelTopicName);
        // The flag travels as an int, 1 for true and 0 for false. read treats only 1 as true, so
        // any other value comes back false.
        parcel.writeInt(musicWheelInfo.mMusicWheelExtendable ? 1 : 0);
    }

    public static MusicWheelInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MusicWheelInfo) identityCollection.get(readInt);
        }
        // The empty instance is stored under a reserved key before its fields are read. It is
        // stored again under the key read from the parcel once it is complete.
        int reserve = identityCollection.reserve();
        MusicWheelInfo musicWheelInfo = new MusicWheelInfo();
        identityCollection.put(reserve, musicWheelInfo);
        musicWheelInfo.mMusicWheelTopicName = parcel.readString();
        // Must follow the string read, matching write, which emits the topic name before the flag.
        musicWheelInfo.mMusicWheelExtendable = parcel.readInt() == 1;
        identityCollection.put(readInt, musicWheelInfo);
        return musicWheelInfo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
