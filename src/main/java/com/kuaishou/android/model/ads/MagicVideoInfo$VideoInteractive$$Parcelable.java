/*
 * Parcels a VideoInteractive, whose only state is a list of touch stages. The static write emits a
 * key, then a list length, then each stage through the stage wrapper. read reverses this with the
 * same IdentityCollection, so a stage that appears more than once comes back as one instance.
 * writeToParcel and CREATOR each open a fresh collection, so sharing is tracked only within one
 * parcel pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MagicVideoInfo$VideoInteractive$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo.VideoInteractive> {

    public MagicVideoInfo.VideoInteractive videoInteractive$$0;

    public static final Parcelable.Creator<MagicVideoInfo$VideoInteractive$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$VideoInteractive$$Parcelable>() {

        @Override
        public MagicVideoInfo$VideoInteractive$$Parcelable createFromParcel(Parcel parcel) {
            return new MagicVideoInfo$VideoInteractive$$Parcelable(MagicVideoInfo$VideoInteractive$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MagicVideoInfo$VideoInteractive$$Parcelable[] newArray(int size) {
            return new MagicVideoInfo$VideoInteractive$$Parcelable[size];
        }
    };

    public MagicVideoInfo$VideoInteractive$$Parcelable(MagicVideoInfo.VideoInteractive videoInteractive$$2) {
        videoInteractive$$0 = videoInteractive$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(videoInteractive$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MagicVideoInfo.VideoInteractive object, Parcel parcel, int flags, IdentityCollection identity) {
        int id = identity.getKey(object);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identity.put(object);
            parcel.writeInt(id);
            // A null list is written as length -1, which read turns back into null. An empty list
            // writes 0 and reads back as an empty ArrayList, so null and empty stay distinct.
            if (object.mTouchStages == null) {
                parcel.writeInt(-1);
            } else {
                // Example: two new stages write 2, then for each stage its key followed by its end
                // and start values.
                parcel.writeInt(object.mTouchStages.size());
                for (MagicVideoInfo.VideoTouchStage element : object.mTouchStages) {
                    MagicVideoInfo$VideoTouchStage$$Parcelable.write(element, parcel, flags, identity);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MagicVideoInfo.VideoInteractive getParcel() {
        return videoInteractive$$0;
    }

    /**
     * For a key seen before in this pass, returns the existing instance, or throws if that key is
     * still reserved because its object is not yet fully built.
     */
    public static MagicVideoInfo.VideoInteractive read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        Object item;
        if (identity.containsKey(id)) {
            item = identity.get(id);
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MagicVideoInfo.VideoInteractive) item;
            }
        }
        int reserve = identity.reserve();
        MagicVideoInfo.VideoInteractive videoInteractive$$2;
        videoInteractive$$2 = new MagicVideoInfo.VideoInteractive();
        identity.put(reserve, videoInteractive$$2);
        int size = parcel.readInt();
        // Any negative length yields null, not only -1.
        if (size < 0) {
            videoInteractive$$2.mTouchStages = null;
        } else {
            // The list is presized to the count read, and exactly that many stage reads follow;
            // reading more or fewer would misalign every value after it in the parcel.
            List<MagicVideoInfo.VideoTouchStage> list = new ArrayList<MagicVideoInfo.VideoTouchStage>(size);
            for (int index = 0; index < size; index++) {
                list.add(MagicVideoInfo$VideoTouchStage$$Parcelable.read(parcel, identity));
            }
            videoInteractive$$2.mTouchStages = list;
        }
        identity.put(id, videoInteractive$$2);
        return videoInteractive$$2;
    }
}
