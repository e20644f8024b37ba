// Stand-in for the MediaTek MAGT SDK's session init cache: the opaque bytes a session hands the MAGT service, carried over the binder.
package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

public class MAGTInitCache implements Parcelable {
    public static final Creator<MAGTInitCache> CREATOR = new Creator<MAGTInitCache>() {
        @Override
        public MAGTInitCache createFromParcel(Parcel in) {
            MAGTInitCache cache = new MAGTInitCache();
            cache.data = in.createByteArray();
            return cache;
        }

        @Override
        public MAGTInitCache[] newArray(int size) {
            return new MAGTInitCache[size];
        }
    };

    public byte[] data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
