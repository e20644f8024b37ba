/*
 * Parceler converter that stores any value as a nested Parcelable: toParcel wraps it with
 * Parcels.wrap, and fromParcel reads it back with this class's class loader and unwraps it.
 */
package app.accessors;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

public class ParcelableConverter<T> implements TypeRangeParcelConverter<T, T> {

    @Override  // org.parceler.ParcelConverter
    public T fromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(this.getClass().getClassLoader()));
    }

    @Override  // org.parceler.ParcelConverter
    public void toParcel(T value, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(value), 0);
    }
}
