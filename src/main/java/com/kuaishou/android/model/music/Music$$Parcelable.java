package com.kuaishou.android.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Music$$Parcelable
implements Parcelable,
ParcelWrapper<Music> {

    public static final Parcelable.Creator<Music$$Parcelable> CREATOR = new Parcelable.Creator<Music$$Parcelable>() {
        @Override
        public Music$$Parcelable createFromParcel(Parcel parcel) {
            return new Music$$Parcelable(Music$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Music$$Parcelable[] newArray(int size) {
            return new Music$$Parcelable[size];
        }
    };

    public Music music$$0;

    public Music$$Parcelable(Music music) {
        this.music$$0 = music;
    }

    @Override
    public Music getParcel() {
        return this.music$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Music$$Parcelable.write(this.music$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Music music, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(music);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(music));
        parcel.writeString(music.mId);
        parcel.writeString(music.mName);
        parcel.writeString(music.mArtist);
        parcel.writeString(music.mUrl);
        parcel.writeString(music.mType == null ? null : music.mType.name());
        parcel.writeString(music.mCategoryId);
        parcel.writeInt(music.mCSource);
        parcel.writeInt(music.mUsedStart);
        parcel.writeInt(music.mUsedDuration);
        parcel.writeInt(music.mDuration);
        parcel.writeString(music.mExpTag);
        parcel.writeString(music.mLlsid);
        parcel.writeString(music.mUssid);
        parcel.writeString(music.mAiRapStyle);
        parcel.writeString(music.mTagSourcePhotoId);
        parcel.writeString(music.mRecommendReason);
        parcel.writeInt(music.index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Music read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Music) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Music music = new Music();
        identityMap.put(reservation, music);
        music.mId = parcel.readString();
        music.mName = parcel.readString();
        music.mArtist = parcel.readString();
        music.mUrl = parcel.readString();
        String name1 = parcel.readString();
        music.mType = name1 == null ? null : Enum.valueOf(MusicType.class, name1);
        music.mCategoryId = parcel.readString();
        music.mCSource = parcel.readInt();
        music.mUsedStart = parcel.readInt();
        music.mUsedDuration = parcel.readInt();
        music.mDuration = parcel.readInt();
        music.mExpTag = parcel.readString();
        music.mLlsid = parcel.readString();
        music.mUssid = parcel.readString();
        music.mAiRapStyle = parcel.readString();
        music.mTagSourcePhotoId = parcel.readString();
        music.mRecommendReason = parcel.readString();
        music.index = parcel.readInt();
        identityMap.put(identity, music);
        return music;
    }
}
