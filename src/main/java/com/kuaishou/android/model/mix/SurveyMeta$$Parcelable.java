package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SurveyMeta$$Parcelable
implements Parcelable,
ParcelWrapper<SurveyMeta> {

    public static final Parcelable.Creator<SurveyMeta$$Parcelable> CREATOR = new Parcelable.Creator<SurveyMeta$$Parcelable>() {
        @Override
        public SurveyMeta$$Parcelable createFromParcel(Parcel parcel) {
            return new SurveyMeta$$Parcelable(SurveyMeta$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SurveyMeta$$Parcelable[] newArray(int size) {
            return new SurveyMeta$$Parcelable[size];
        }
    };

    public SurveyMeta surveyMeta$$0;

    public SurveyMeta$$Parcelable(SurveyMeta surveyMeta) {
        this.surveyMeta$$0 = surveyMeta;
    }

    @Override
    public SurveyMeta getParcel() {
        return this.surveyMeta$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SurveyMeta$$Parcelable.write(this.surveyMeta$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SurveyMeta surveyMeta, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(surveyMeta);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(surveyMeta));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SurveyMeta read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SurveyMeta) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SurveyMeta surveyMeta = new SurveyMeta();
        identityMap.put(reservation, surveyMeta);

        identityMap.put(identity, surveyMeta);
        return surveyMeta;
    }
}
