package com.kwai.components.feedmodel.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KaraokeModel$$Parcelable
implements Parcelable,
ParcelWrapper<KaraokeModel> {

    public static final Parcelable.Creator<KaraokeModel$$Parcelable> CREATOR = new Parcelable.Creator<KaraokeModel$$Parcelable>() {
        @Override
        public KaraokeModel$$Parcelable createFromParcel(Parcel parcel) {
            return new KaraokeModel$$Parcelable(KaraokeModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public KaraokeModel$$Parcelable[] newArray(int size) {
            return new KaraokeModel$$Parcelable[size];
        }
    };

    public KaraokeModel karaokeModel$$0;

    public KaraokeModel$$Parcelable(KaraokeModel karaokeModel) {
        this.karaokeModel$$0 = karaokeModel;
    }

    @Override
    public KaraokeModel getParcel() {
        return this.karaokeModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KaraokeModel$$Parcelable.write(this.karaokeModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(KaraokeModel karaokeModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(karaokeModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(karaokeModel));
        parcel.writeSerializable(karaokeModel.mKaraokeInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static KaraokeModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (KaraokeModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        KaraokeModel karaokeModel = new KaraokeModel();
        identityMap.put(reservation, karaokeModel);
        karaokeModel.mKaraokeInfo = (KaraokeModel.KaraokeInfo) parcel.readSerializable();
        identityMap.put(identity, karaokeModel);
        return karaokeModel;
    }
}
