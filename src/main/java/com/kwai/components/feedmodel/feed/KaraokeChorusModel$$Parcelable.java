package com.kwai.components.feedmodel.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KaraokeChorusModel$$Parcelable
implements Parcelable,
ParcelWrapper<KaraokeChorusModel> {

    public static final Parcelable.Creator<KaraokeChorusModel$$Parcelable> CREATOR = new Parcelable.Creator<KaraokeChorusModel$$Parcelable>() {
        @Override
        public KaraokeChorusModel$$Parcelable createFromParcel(Parcel parcel) {
            return new KaraokeChorusModel$$Parcelable(KaraokeChorusModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public KaraokeChorusModel$$Parcelable[] newArray(int size) {
            return new KaraokeChorusModel$$Parcelable[size];
        }
    };

    public KaraokeChorusModel karaokeChorusModel$$0;

    public KaraokeChorusModel$$Parcelable(KaraokeChorusModel karaokeChorusModel) {
        this.karaokeChorusModel$$0 = karaokeChorusModel;
    }

    @Override
    public KaraokeChorusModel getParcel() {
        return this.karaokeChorusModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KaraokeChorusModel$$Parcelable.write(this.karaokeChorusModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(KaraokeChorusModel karaokeChorusModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(karaokeChorusModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(karaokeChorusModel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static KaraokeChorusModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (KaraokeChorusModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        KaraokeChorusModel karaokeChorusModel = new KaraokeChorusModel();
        identityMap.put(reservation, karaokeChorusModel);

        identityMap.put(identity, karaokeChorusModel);
        return karaokeChorusModel;
    }
}
