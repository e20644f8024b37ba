/*
 * Copies a LiveInfo across an Android Parcel by wrapping it in a Parcelable. CREATOR and
 * writeToParcel each start a fresh IdentityCollection and hand off to the static read and write,
 * which carry the four LiveInfo fields in one fixed order. The identity map lets an instance
 * already handled in the same pass be stood for by its int key, so repeated references come back
 * as one shared object.
 */
package com.kuaishou.android.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveInfo$$Parcelable implements Parcelable, ParcelWrapper<com.kuaishou.android.model.feed.LiveInfo> {

    /**
     * Rebuilds a wrapper from a parcel with a new identity map, so keys from other passes never
     * resolve here.
     */
    public static final android.os.Parcelable.Creator<com.kuaishou.android.model.feed.LiveInfo$$Parcelable> CREATOR = new Creator<com.kuaishou.android.model.feed.LiveInfo$$Parcelable>() {
        @Override
        public com.kuaishou.android.model.feed.LiveInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new com.kuaishou.android.model.feed.LiveInfo$$Parcelable(com.kuaishou.android.model.feed.LiveInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.kuaishou.android.model.feed.LiveInfo$$Parcelable[] newArray(int size) {
            return new com.kuaishou.android.model.feed.LiveInfo$$Parcelable[size];
        }
    };
    public com.kuaishou.android.model.feed.LiveInfo liveInfo;

    @Override
    public com.kuaishou.android.model.feed.LiveInfo getParcel() {
        return this.liveInfo;
    }

    public LiveInfo$$Parcelable(com.kuaishou.android.model.feed.LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.kuaishou.android.model.feed.LiveInfo$$Parcelable.write(this.liveInfo, parcel, flags, new IdentityCollection());
    }

    public static com.kuaishou.android.model.feed.LiveInfo read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A known key means this instance was already read in this pass; if the key is only
        // reserved, its construction is still under way and reading it again would loop.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.kuaishou.android.model.feed.LiveInfo) identityMap.get(key);
        }
        // The new object is registered under a reserved key before its fields are read, then under
        // the written key once it is complete.
        int key2 = identityMap.reserve();
        com.kuaishou.android.model.feed.LiveInfo liveInfo = new com.kuaishou.android.model.feed.LiveInfo();
        identityMap.put(key2, liveInfo);
        // Fields must be read in exactly the order write emits them (color, content, icon URL,
        // type); any mismatch shifts every later value.
        liveInfo.mColor = parcel.readString();
        liveInfo.mContent = parcel.readString();
        liveInfo.mIconUrl = parcel.readString();
        liveInfo.mType = parcel.readInt();
        identityMap.put(key, liveInfo);
        return liveInfo;
    }

    public static void write(com.kuaishou.android.model.feed.LiveInfo object, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass. For a repeat only the key is
        // written, so the same LiveInfo written twice yields its full record once and a bare int
        // the second time.
        int key = identityMap.getKey(object);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(object));
        parcel.writeString(object.mColor);
        parcel.writeString(object.mContent);
        parcel.writeString(object.mIconUrl);
        parcel.writeInt(object.mType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
