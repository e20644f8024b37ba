/*
 * Converts a String-to-Object map to and from a Parcel for the Parceler HashMapParcelConverter
 * base. Each key is written as a plain string, and each value is wrapped with Parcels.wrap and
 * written as a Parcelable. The read methods therefore must consume the same pair: a string, then a
 * Parcelable that Parcels.unwrap turns back into the value.
 */
package app.decompose.container;

import android.os.Parcel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import org.parceler.converter.HashMapParcelConverter;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMapConverter extends HashMapParcelConverter<String, Object> {
    @Override
    @Nullable
    public Object mapValueFromParcel(@NotNull Parcel parcel) {
        Object apply = PatchProxy.applyOneRefs(parcel, this, ParcelableMapConverter.class, "4");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The class loader of DataContainer resolves the Parcelable class of each value on read.
        return Parcels.unwrap(parcel.readParcelable(DataContainer.class.getClassLoader()));
    }

    @Override
    public String mapKeyFromParcel(Parcel parcel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(parcel, this, ParcelableMapConverter.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel.readString();
    }

    @Override
    public void mapKeyToParcel(String key, Parcel parcel) {
        if (PatchProxy.applyVoidTwoRefs(key, parcel, this, ParcelableMapConverter.class, "1")) {
            return;
        }
        // A null key fails this check, so a map with a null key cannot be written.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(key);
    }

    @Override
    public void mapValueToParcel(@Nullable Object value, @NotNull Parcel parcel) {
        if (PatchProxy.applyVoidTwoRefs(value, parcel, this, ParcelableMapConverter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Flags 0 requests no special write behaviour; a null value is handed to Parcels.wrap as
        // it is.
        parcel.writeParcelable(Parcels.wrap(value), 0);
    }
}
