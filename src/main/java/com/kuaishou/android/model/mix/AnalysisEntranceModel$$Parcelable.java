package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnalysisEntranceModel$$Parcelable
implements Parcelable,
ParcelWrapper<AnalysisEntranceModel> {

    public static final Parcelable.Creator<AnalysisEntranceModel$$Parcelable> CREATOR = new Parcelable.Creator<AnalysisEntranceModel$$Parcelable>() {
        @Override
        public AnalysisEntranceModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AnalysisEntranceModel$$Parcelable(AnalysisEntranceModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AnalysisEntranceModel$$Parcelable[] newArray(int size) {
            return new AnalysisEntranceModel$$Parcelable[size];
        }
    };

    public AnalysisEntranceModel analysisEntranceModel$$0;

    public AnalysisEntranceModel$$Parcelable(AnalysisEntranceModel analysisEntranceModel) {
        this.analysisEntranceModel$$0 = analysisEntranceModel;
    }

    @Override
    public AnalysisEntranceModel getParcel() {
        return this.analysisEntranceModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AnalysisEntranceModel$$Parcelable.write(this.analysisEntranceModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AnalysisEntranceModel analysisEntranceModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(analysisEntranceModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(analysisEntranceModel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static AnalysisEntranceModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AnalysisEntranceModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        AnalysisEntranceModel analysisEntranceModel = new AnalysisEntranceModel();
        identityMap.put(reservation, analysisEntranceModel);

        identityMap.put(identity, analysisEntranceModel);
        return analysisEntranceModel;
    }
}
