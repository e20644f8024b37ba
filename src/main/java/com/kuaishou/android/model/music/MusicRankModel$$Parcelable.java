/*
 * Moves a MusicRankModel through an Android Parcel as an int identity key followed by its rank
 * number, name and id. writeToParcel and CREATOR each open the static write or read with a new
 * IdentityCollection, so keys mean something only within one parcel pass. When an instance has
 * already been seen in that pass, only its key is written, and read returns the instance stored
 * under that key rather than building a new copy.
 */
package com.kuaishou.android.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicRankModel$$Parcelable implements Parcelable, ParcelWrapper<MusicRankModel> {
    public MusicRankModel musicRankModel$$0;
    public static final Parcelable.Creator<MusicRankModel$$Parcelable> CREATOR = new Parcelable.Creator<MusicRankModel$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public MusicRankModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MusicRankModel$$Parcelable(MusicRankModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public MusicRankModel$$Parcelable[] newArray(int size) {
            return new MusicRankModel$$Parcelable[size];
        }
    };

    @Override // org.parceler.ParcelWrapper
    public MusicRankModel getParcel() {
        return this.musicRankModel$$0;
    }

    public MusicRankModel$$Parcelable(MusicRankModel musicRankModel) {
        this.musicRankModel$$0 = musicRankModel;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.musicRankModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MusicRankModel musicRankModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(musicRankModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(musicRankModel));
        // Field order here is the wire format: int, then String, then long. read must consume them
        // in that same order, or every later value is misaligned.
        parcel.writeInt(musicRankModel.mRankNum);
        parcel.writeString(musicRankModel.mRankName);
        parcel.writeLong(musicRankModel.mRankId);
    }

    public static MusicRankModel read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MusicRankModel) identityCollection.get(readInt);
        }
        int reserve = identityCollection.reserve();
        // The object is built through the no-argument constructor and filled field by field, so
        // MusicRankModel must keep that constructor and its public fields.
        MusicRankModel musicRankModel = new MusicRankModel();
        identityCollection.put(reserve, musicRankModel);
        musicRankModel.mRankNum = parcel.readInt();
        musicRankModel.mRankName = parcel.readString();
        musicRankModel.mRankId = parcel.readLong();
        identityCollection.put(readInt, musicRankModel);
        return musicRankModel;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
