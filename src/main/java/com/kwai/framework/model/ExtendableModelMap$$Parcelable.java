package com.kwai.framework.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExtendableModelMap$$Parcelable
implements Parcelable,
ParcelWrapper<ExtendableModelMap> {

    public static final Parcelable.Creator<ExtendableModelMap$$Parcelable> CREATOR = new Parcelable.Creator<ExtendableModelMap$$Parcelable>() {
        @Override
        public ExtendableModelMap$$Parcelable createFromParcel(Parcel parcel) {
            return new ExtendableModelMap$$Parcelable(ExtendableModelMap$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ExtendableModelMap$$Parcelable[] newArray(int size) {
            return new ExtendableModelMap$$Parcelable[size];
        }
    };

    public ExtendableModelMap extendableModelMap$$0;

    public ExtendableModelMap$$Parcelable(ExtendableModelMap extendableModelMap) {
        this.extendableModelMap$$0 = extendableModelMap;
    }

    @Override
    public ExtendableModelMap getParcel() {
        return this.extendableModelMap$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ExtendableModelMap$$Parcelable.write(this.extendableModelMap$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ExtendableModelMap extendableModelMap, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(extendableModelMap);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(extendableModelMap));
        if (extendableModelMap.mExtras == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(extendableModelMap.mExtras.size());
            for (Map.Entry<String, Object> entry1 : extendableModelMap.mExtras.entrySet()) {
                parcel.writeString(entry1.getKey());
                parcel.writeValue(entry1.getValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ExtendableModelMap read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ExtendableModelMap) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ExtendableModelMap extendableModelMap = new ExtendableModelMap();
        identityMap.put(reservation, extendableModelMap);
        int size2 = parcel.readInt();
        HashMap<String, Object> map3;
        if (size2 < 0) {
            map3 = null;
        } else {
            map3 = new HashMap<String, Object>(MapsUtil.initialHashMapCapacity(size2));
            for (int i4 = 0; i4 < size2; i4++) {
                String key5 = parcel.readString();
                map3.put(key5, parcel.readValue(ExtendableModelMap$$Parcelable.class.getClassLoader()));
            }
        }
        InjectionUtil.setField(ExtendableModelMap.class, extendableModelMap, "mExtras", map3);
        identityMap.put(identity, extendableModelMap);
        return extendableModelMap;
    }
}
