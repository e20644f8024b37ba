package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuestionnaireInfo$$Parcelable
implements Parcelable,
ParcelWrapper<QuestionnaireInfo> {

    public static final Parcelable.Creator<QuestionnaireInfo$$Parcelable> CREATOR = new Parcelable.Creator<QuestionnaireInfo$$Parcelable>() {
        @Override
        public QuestionnaireInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new QuestionnaireInfo$$Parcelable(QuestionnaireInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public QuestionnaireInfo$$Parcelable[] newArray(int size) {
            return new QuestionnaireInfo$$Parcelable[size];
        }
    };

    public QuestionnaireInfo questionnaireInfo$$0;

    public QuestionnaireInfo$$Parcelable(QuestionnaireInfo questionnaireInfo) {
        this.questionnaireInfo$$0 = questionnaireInfo;
    }

    @Override
    public QuestionnaireInfo getParcel() {
        return this.questionnaireInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QuestionnaireInfo$$Parcelable.write(this.questionnaireInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QuestionnaireInfo questionnaireInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(questionnaireInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(questionnaireInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static QuestionnaireInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QuestionnaireInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        QuestionnaireInfo questionnaireInfo = new QuestionnaireInfo();
        identityMap.put(reservation, questionnaireInfo);

        identityMap.put(identity, questionnaireInfo);
        return questionnaireInfo;
    }
}
