/*
 * Parcelable creator that reads a GameConfig from a length-prefixed block: ints into b and then c,
 * stopping after b if the recorded size is already consumed, then moving the parcel to pos + size
 * so trailing bytes are skipped. A negative size returns an empty object.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.GameConfig;

public final class GameConfigCreator implements Parcelable.Creator {
    
    public GameConfigCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new GameConfig[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        GameConfig config = new GameConfig();
        int pos = parcel.dataPosition();
        int size = parcel.readInt();
        if (size < 0) return config;
        try {
            config.b = parcel.readInt();
            if (parcel.dataPosition() - pos >= size) return config;
            config.c = parcel.readInt();
            int n = parcel.dataPosition() - pos;
            return config;
        } finally {
            parcel.setDataPosition(pos + size);
        }
    }
}
