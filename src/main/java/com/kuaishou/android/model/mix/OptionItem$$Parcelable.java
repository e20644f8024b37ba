package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * OptionItem has no fields, so its parcel form is the identity int alone.
 */
public class OptionItem$$Parcelable implements Parcelable, ParcelWrapper<OptionItem> {

    public OptionItem optionItem;

    public OptionItem$$Parcelable(OptionItem optionItem) {
        this.optionItem = optionItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(optionItem, parcel, flags, new IdentityCollection());
    }

    public static void write(OptionItem optionItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(optionItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(optionItem));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OptionItem getParcel() {
        return optionItem;
    }

    public static final Parcelable.Creator<OptionItem$$Parcelable> CREATOR = new Parcelable.Creator<OptionItem$$Parcelable>() {
        @Override
        public OptionItem$$Parcelable createFromParcel(Parcel parcel) {
            return new OptionItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OptionItem$$Parcelable[] newArray(int size) {
            return new OptionItem$$Parcelable[size];
        }
    };

    public static OptionItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                    + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OptionItem) identityMap.get(identity);
        }
        OptionItem optionItem = new OptionItem();
        identityMap.put(identity, optionItem);
        return optionItem;
    }
}
