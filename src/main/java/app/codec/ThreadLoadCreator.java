/*
 * Parcelable creator that reads a ThreadLoad from a length-prefixed block of three ints into b, c
 * and d, the same order ThreadLoadCodec uses. It stops early once the recorded size is consumed
 * and, for a non-negative size, finishes at pos + size so trailing bytes are skipped.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.ThreadLoad;

public final class ThreadLoadCreator implements Parcelable.Creator {

    public ThreadLoadCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new ThreadLoad[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ThreadLoad load = new ThreadLoad();
        int pos = parcel.dataPosition();
        int size = parcel.readInt();
        if (size < 0) return load;
        try {
            load.b = parcel.readInt();
            if (parcel.dataPosition() - pos >= size) return load;
            load.c = parcel.readInt();
            if (parcel.dataPosition() - pos >= size) return load;
            load.d = parcel.readInt();
            int n = parcel.dataPosition() - pos;
            return load;
        } finally {
            parcel.setDataPosition(pos + size);
        }
    }
}
