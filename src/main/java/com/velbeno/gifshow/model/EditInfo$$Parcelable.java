package com.velbeno.gifshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EditInfo$$Parcelable
implements Parcelable,
ParcelWrapper<EditInfo> {

    public static final Parcelable.Creator<EditInfo$$Parcelable> CREATOR = new Parcelable.Creator<EditInfo$$Parcelable>() {
        @Override
        public EditInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new EditInfo$$Parcelable(EditInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public EditInfo$$Parcelable[] newArray(int size) {
            return new EditInfo$$Parcelable[size];
        }
    };

    public EditInfo editInfo$$0;

    public EditInfo$$Parcelable(EditInfo editInfo) {
        this.editInfo$$0 = editInfo;
    }

    @Override
    public EditInfo getParcel() {
        return this.editInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        EditInfo$$Parcelable.write(this.editInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(EditInfo editInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(editInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(editInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static EditInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EditInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        EditInfo editInfo = new EditInfo();
        identityMap.put(reservation, editInfo);

        identityMap.put(identity, editInfo);
        return editInfo;
    }
}
