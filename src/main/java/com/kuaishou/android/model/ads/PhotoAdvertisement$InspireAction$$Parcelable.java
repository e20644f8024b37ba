/*
 * Wraps an InspireAction for an Android Parcel, carrying a nested SecondNeoInfo, a list of
 * strings, three more strings and four ints. The nested object goes through
 * PhotoAdvertisement$SecondNeoInfo$$Parcelable's static write and read with the same
 * IdentityCollection. An instance shared within the tree is therefore written once and rebuilt
 * once. writeToParcel and the CREATOR start the collection. read must consume values in exactly
 * the order write produces them, so adding or moving a field means changing both methods in step.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$InspireAction$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.InspireAction> {
    public PhotoAdvertisement.InspireAction inspireAction$$0;
    public static final Parcelable.Creator<PhotoAdvertisement$InspireAction$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InspireAction$$Parcelable>() {
        @Override
        public PhotoAdvertisement$InspireAction$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new PhotoAdvertisement$InspireAction$$Parcelable(PhotoAdvertisement$InspireAction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$InspireAction$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$InspireAction$$Parcelable[size];
        }
    };

    public PhotoAdvertisement$InspireAction$$Parcelable(PhotoAdvertisement.InspireAction inspireAction$$20) {
        inspireAction$$0 = inspireAction$$20;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(inspireAction$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.InspireAction inspireAction$$1, android.os.Parcel parcel, int flags, IdentityCollection identityCollection$$2) {
        // -1 means the instance is new to this collection; otherwise only its earlier key is
        // written.
        int key$$3 = identityCollection$$2.getKey(inspireAction$$1);
        if (key$$3 != -1) {
            parcel.writeInt(key$$3);
        } else {
            parcel.writeInt(identityCollection$$2.put(inspireAction$$1));
            // The nested object is written right after this object's key and before any of its own
            // fields, which is the position read expects it in.
            PhotoAdvertisement$SecondNeoInfo$$Parcelable.write(inspireAction$$1.mSecondNeoInfo, parcel, flags, identityCollection$$2);
            // A null list is written as count -1 and an empty list as count 0. For example,
            // ["a","b"] becomes 2 followed by the two strings.
            if (inspireAction$$1.mFakeComment == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(inspireAction$$1.mFakeComment.size());
                for (String string$$4 : inspireAction$$1.mFakeComment) {
                    parcel.writeString(string$$4);
                }
            }
            parcel.writeString(inspireAction$$1.mAwardType);
            parcel.writeString(inspireAction$$1.mActionBar);
            parcel.writeString(inspireAction$$1.mFakeCommentUrl);
            // The four ints are written as plain values with no null marker, in this order,
            // matching the four readInt calls at the end of read.
            parcel.writeInt(inspireAction$$1.mMinActionTimeMs);
            parcel.writeInt(inspireAction$$1.mPecType);
            parcel.writeInt(inspireAction$$1.mPecStyle);
            parcel.writeInt(inspireAction$$1.mActiveAppRewardValue);
        }
    }

    public static PhotoAdvertisement.InspireAction read(android.os.Parcel parcel, IdentityCollection identityCollection$$6) {
        int id$$7 = parcel.readInt();
        // A known id returns the object already rebuilt for it. An id that is still only reserved
        // belongs to an object whose construction is not finished, and the read throws.
        if (identityCollection$$6.containsKey(id$$7)) {
            if (identityCollection$$6.isReserved(id$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.InspireAction) identityCollection$$6.get(id$$7);
        }
        // The blank object is registered under a reservation before the nested SecondNeoInfo read,
        // which uses the same collection. It is stored under its parcel id only after every field
        // is set.
        int reservation$$8 = identityCollection$$6.reserve();
        PhotoAdvertisement.InspireAction inspireAction$$9 = new PhotoAdvertisement.InspireAction();
        identityCollection$$6.put(reservation$$8, inspireAction$$9);
        inspireAction$$9.mSecondNeoInfo = PhotoAdvertisement$SecondNeoInfo$$Parcelable.read(parcel, identityCollection$$6);
        List<String> arrayList$$10;
        int int$$11 = parcel.readInt();
        // A negative count restores a null list, while a count of zero gives an empty ArrayList.
        if (int$$11 < 0) {
            arrayList$$10 = null;
        } else {
            arrayList$$10 = new ArrayList<String>(int$$11);
            for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
                arrayList$$10.add(parcel.readString());
            }
        }
        inspireAction$$9.mFakeComment = arrayList$$10;
        inspireAction$$9.mAwardType = parcel.readString();
        inspireAction$$9.mActionBar = parcel.readString();
        inspireAction$$9.mFakeCommentUrl = parcel.readString();
        inspireAction$$9.mMinActionTimeMs = parcel.readInt();
        inspireAction$$9.mPecType = parcel.readInt();
        inspireAction$$9.mPecStyle = parcel.readInt();
        inspireAction$$9.mActiveAppRewardValue = parcel.readInt();
        identityCollection$$6.put(id$$7, inspireAction$$9);
        return inspireAction$$9;
    }

    @Override
    public PhotoAdvertisement.InspireAction getParcel() {
        return inspireAction$$0;
    }
}
