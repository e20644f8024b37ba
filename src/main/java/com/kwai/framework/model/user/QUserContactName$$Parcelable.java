package com.kwai.framework.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QUserContactName$$Parcelable
implements Parcelable,
ParcelWrapper<QUserContactName> {

    public static final Parcelable.Creator<QUserContactName$$Parcelable> CREATOR = new Parcelable.Creator<QUserContactName$$Parcelable>() {
        @Override
        public QUserContactName$$Parcelable createFromParcel(Parcel parcel) {
            return new QUserContactName$$Parcelable(QUserContactName$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public QUserContactName$$Parcelable[] newArray(int size) {
            return new QUserContactName$$Parcelable[size];
        }
    };

    public QUserContactName qUserContactName$$0;

    public QUserContactName$$Parcelable(QUserContactName qUserContactName) {
        this.qUserContactName$$0 = qUserContactName;
    }

    @Override
    public QUserContactName getParcel() {
        return this.qUserContactName$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QUserContactName$$Parcelable.write(this.qUserContactName$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QUserContactName qUserContactName, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(qUserContactName);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(qUserContactName));
        parcel.writeString(qUserContactName.mMobileHash);
        parcel.writeString(qUserContactName.mResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static QUserContactName read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QUserContactName) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        QUserContactName qUserContactName = new QUserContactName();
        identityMap.put(reservation, qUserContactName);
        qUserContactName.mMobileHash = parcel.readString();
        qUserContactName.mResult = parcel.readString();
        identityMap.put(identity, qUserContactName);
        return qUserContactName;
    }
}
