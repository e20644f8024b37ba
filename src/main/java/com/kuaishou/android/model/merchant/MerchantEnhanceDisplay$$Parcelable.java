package com.kuaishou.android.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MerchantEnhanceDisplay$$Parcelable
implements Parcelable,
ParcelWrapper<MerchantEnhanceDisplay> {

    public static final Parcelable.Creator<MerchantEnhanceDisplay$$Parcelable> CREATOR = new Parcelable.Creator<MerchantEnhanceDisplay$$Parcelable>() {
        @Override
        public MerchantEnhanceDisplay$$Parcelable createFromParcel(Parcel parcel) {
            return new MerchantEnhanceDisplay$$Parcelable(MerchantEnhanceDisplay$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MerchantEnhanceDisplay$$Parcelable[] newArray(int size) {
            return new MerchantEnhanceDisplay$$Parcelable[size];
        }
    };

    public MerchantEnhanceDisplay merchantEnhanceDisplay$$0;

    public MerchantEnhanceDisplay$$Parcelable(MerchantEnhanceDisplay merchantEnhanceDisplay) {
        this.merchantEnhanceDisplay$$0 = merchantEnhanceDisplay;
    }

    @Override
    public MerchantEnhanceDisplay getParcel() {
        return this.merchantEnhanceDisplay$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MerchantEnhanceDisplay$$Parcelable.write(this.merchantEnhanceDisplay$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MerchantEnhanceDisplay merchantEnhanceDisplay, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(merchantEnhanceDisplay);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(merchantEnhanceDisplay));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MerchantEnhanceDisplay read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MerchantEnhanceDisplay) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        MerchantEnhanceDisplay merchantEnhanceDisplay = new MerchantEnhanceDisplay();
        identityMap.put(reservation, merchantEnhanceDisplay);

        identityMap.put(identity, merchantEnhanceDisplay);
        return merchantEnhanceDisplay;
    }
}
