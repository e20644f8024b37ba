/*
 * Wraps a Music.BeatInfo so it can travel through an Android Parcel, writing and reading its
 * CDNUrl array and its single URL string in one fixed order. The static write and read pair does
 * the work, and writeToParcel and CREATOR.createFromParcel each start them with a fresh
 * IdentityCollection. That collection maps each instance to an int key, so an object met twice in
 * one pass is written in full once and afterwards only by its key. Each CDNUrl element is handed
 * to CDNUrl$$Parcelable with the same collection, so sharing is tracked across the nested objects
 * too.
 */
package com.kuaishou.android.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.CDNUrl$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Music$BeatInfo$$Parcelable implements Parcelable, ParcelWrapper<Music.BeatInfo> {
    public Music.BeatInfo beatInfo$$0;
    public static final Parcelable.Creator<Music$BeatInfo$$Parcelable> CREATOR = new Parcelable.Creator<Music$BeatInfo$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public Music$BeatInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new Music$BeatInfo$$Parcelable(Music$BeatInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public Music$BeatInfo$$Parcelable[] newArray(int size) {
            return new Music$BeatInfo$$Parcelable[size];
        }
    };

    @Override // org.parceler.ParcelWrapper
    public Music.BeatInfo getParcel() {
        return this.beatInfo$$0;
    }

    public Music$BeatInfo$$Parcelable(Music.BeatInfo beatInfo) {
        this.beatInfo$$0 = beatInfo;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.beatInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first. A key other than -1 means this instance was already written
     * earlier in the same pass, so only that key goes out and its fields are skipped.
     */
    public static void write(Music.BeatInfo beatInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(beatInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(beatInfo));
        if (beatInfo.mBeatFileUrls == null) {
            // A length of -1 marks a null array, distinct from an empty one. An empty array writes
            // 0 and reads back as a zero-length array, not as null.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(beatInfo.mBeatFileUrls.length);
            for (CDNUrl cDNUrl : beatInfo.mBeatFileUrls) {
                CDNUrl$$Parcelable.write(cDNUrl, parcel, flags, identityCollection);
            }
        }
        parcel.writeString(beatInfo.mBeatFileUrl);
    }

    public static Music.BeatInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Music.BeatInfo) identityCollection.get(readInt);
        }
        int reserve = identityCollection.reserve();
        Music.BeatInfo beatInfo = new Music.BeatInfo();
        identityCollection.put(reserve, beatInfo);
        // Fields must be consumed in exactly the order write emitted them: the key, then the array
        // length, then each element, then the string.
        int readInt2 = parcel.readInt();
        CDNUrl[] cDNUrlArr;
        if (readInt2 >= 0) {
            cDNUrlArr = new CDNUrl[readInt2];
            for (int i = 0; i < readInt2; i++) {
                cDNUrlArr[i] = CDNUrl$$Parcelable.read(parcel, identityCollection);
            }
        } else {
            cDNUrlArr = null;
        }
        beatInfo.mBeatFileUrls = cDNUrlArr;
        beatInfo.mBeatFileUrl = parcel.readString();
        identityCollection.put(readInt, beatInfo);
        return beatInfo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
