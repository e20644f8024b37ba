/*
 * Parcels a VideoTouchStage as a key followed by its end and start ints, in that order. The
 * VideoInteractive wrapper calls the static write and read for each list element and passes its
 * shared IdentityCollection. writeToParcel and CREATOR start a fresh collection when a stage is
 * parceled on its own.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MagicVideoInfo$VideoTouchStage$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo.VideoTouchStage> {

    public MagicVideoInfo.VideoTouchStage videoTouchStage$$0;

    public static final Parcelable.Creator<MagicVideoInfo$VideoTouchStage$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$VideoTouchStage$$Parcelable>() {

        @Override
        public MagicVideoInfo$VideoTouchStage$$Parcelable createFromParcel(Parcel parcel) {
            return new MagicVideoInfo$VideoTouchStage$$Parcelable(MagicVideoInfo$VideoTouchStage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MagicVideoInfo$VideoTouchStage$$Parcelable[] newArray(int size) {
            return new MagicVideoInfo$VideoTouchStage$$Parcelable[size];
        }
    };

    public MagicVideoInfo$VideoTouchStage$$Parcelable(MagicVideoInfo.VideoTouchStage videoTouchStage$$2) {
        videoTouchStage$$0 = videoTouchStage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(videoTouchStage$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MagicVideoInfo.VideoTouchStage object, Parcel parcel, int flags, IdentityCollection identity) {
        int id = identity.getKey(object);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identity.put(object);
            parcel.writeInt(id);
            // End is written before start, and read relies on the same order. Swapping only one
            // side would exchange the values: end 5 and start 2 would read back as start 5 and end
            // 2.
            parcel.writeInt(object.mEnd);
            parcel.writeInt(object.mStart);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MagicVideoInfo.VideoTouchStage getParcel() {
        return videoTouchStage$$0;
    }

    /**
     * Returns the earlier instance for a repeated key, and throws for a key that is still
     * reserved, since that object has not finished being built.
     */
    public static MagicVideoInfo.VideoTouchStage read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        Object item;
        if (identity.containsKey(id)) {
            item = identity.get(id);
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MagicVideoInfo.VideoTouchStage) item;
            }
        }
        int reserve = identity.reserve();
        MagicVideoInfo.VideoTouchStage videoTouchStage$$2;
        videoTouchStage$$2 = new MagicVideoInfo.VideoTouchStage();
        identity.put(reserve, videoTouchStage$$2);
        videoTouchStage$$2.mEnd = parcel.readInt();
        videoTouchStage$$2.mStart = parcel.readInt();
        // Stored under the parcel's key, so that a later repeat of this key returns this same
        // object; for example, the same stage appearing twice in one list.
        identity.put(id, videoTouchStage$$2);
        return videoTouchStage$$2;
    }
}
