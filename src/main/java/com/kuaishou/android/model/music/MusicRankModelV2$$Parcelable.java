/*
 * Carries a MusicRankModelV2 through an Android Parcel as an int identity key followed by its URL
 * string, rank number, name and id. writeToParcel and CREATOR each begin the static write or read
 * with a fresh IdentityCollection, so keys are scoped to one pass. An instance already written in
 * that pass is emitted only as its key, and read hands back the stored object for a known key.
 */
package com.kuaishou.android.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicRankModelV2$$Parcelable implements Parcelable, ParcelWrapper<MusicRankModelV2> {
    public MusicRankModelV2 musicRankModelV2$$0;
    public static final Parcelable.Creator<MusicRankModelV2$$Parcelable> CREATOR = new Parcelable.Creator<MusicRankModelV2$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public MusicRankModelV2$$Parcelable createFromParcel(Parcel parcel) {
            return new MusicRankModelV2$$Parcelable(MusicRankModelV2$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public MusicRankModelV2$$Parcelable[] newArray(int size) {
            return new MusicRankModelV2$$Parcelable[size];
        }
    };

    @Override // org.parceler.ParcelWrapper
    public MusicRankModelV2 getParcel() {
        return this.musicRankModelV2$$0;
    }

    public MusicRankModelV2$$Parcelable(MusicRankModelV2 musicRankModelV2) {
        this.musicRankModelV2$$0 = musicRankModelV2;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.musicRankModelV2$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MusicRankModelV2 musicRankModelV2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(musicRankModelV2);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(musicRankModelV2));
        // Wire order is String, int, String, long, and read mirrors it. Adding or moving a field
        // means changing both methods together.
        parcel.writeString(musicRankModelV2.mKwaiUrl);
        parcel.writeInt(musicRankModelV2.mRankNum);
        parcel.writeString(musicRankModelV2.mRankName);
        parcel.writeLong(musicRankModelV2.mRankId);
    }

    public static MusicRankModelV2 read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // A key already in the collection means this instance was read earlier in the same pass,
        // and that stored object is returned so shared references stay shared. A key that is still
        // reserved means the object is mid-construction, and reading stops with an exception.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MusicRankModelV2) identityCollection.get(readInt);
        }
        int reserve = identityCollection.reserve();
        MusicRankModelV2 musicRankModelV2 = new MusicRankModelV2();
        identityCollection.put(reserve, musicRankModelV2);
        musicRankModelV2.mKwaiUrl = parcel.readString();
        musicRankModelV2.mRankNum = parcel.readInt();
        musicRankModelV2.mRankName = parcel.readString();
        musicRankModelV2.mRankId = parcel.readLong();
        identityCollection.put(readInt, musicRankModelV2);
        return musicRankModelV2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
