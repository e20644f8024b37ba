/*
 * Parcelable creator that reads a SystemIndex64 from a length-prefixed block: an int into b, then
 * longs into c and d. It returns early once the recorded size is consumed and, for a non-negative
 * size, finishes at pos + size so trailing bytes are skipped. A negative size returns an empty
 * object with the parcel just past the size int.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.SystemIndex64;

public final class SystemIndex64Creator implements Parcelable.Creator {
    
    public SystemIndex64Creator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new SystemIndex64[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        SystemIndex64 si = new SystemIndex64();
        int pos = parcel.dataPosition();
        int size = parcel.readInt();
        if (size < 0) return si;
        try {
            si.b = parcel.readInt();
            if (parcel.dataPosition() - pos >= size) return si;
            si.c = parcel.readLong();
            if (parcel.dataPosition() - pos >= size) return si;
            si.d = parcel.readLong();
            int n = parcel.dataPosition() - pos;
            return si;
        } finally {
            parcel.setDataPosition(pos + size);
        }
    }
}
