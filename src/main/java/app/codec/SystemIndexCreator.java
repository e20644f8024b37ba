package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.SystemIndex;

/**
 * Parcelable creator that builds a SystemIndex by constructing an empty one and passing the parcel
 * to its a method; newArray returns a typed SystemIndex array.
 */
public final class SystemIndexCreator implements Parcelable.Creator {

    public SystemIndexCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new SystemIndex[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        SystemIndex index = new SystemIndex();
        index.a(parcel);
        return index;
    }
}
