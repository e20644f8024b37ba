package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for MediaTek's MAGT SDK thread load: three ints read from a size-prefixed parcel block.
public class ThreadLoad {

    public int b;
    public int c;
    public int d;

    public static final Parcelable.Creator<ThreadLoad> CREATOR = new Parcelable.Creator<ThreadLoad>() {
        @Override
        public ThreadLoad createFromParcel(Parcel parcel) {
            ThreadLoad load = new ThreadLoad();
            int pos = parcel.dataPosition();
            int size = parcel.readInt();
            if (size < 0) {
                return load;
            }
            load.b = parcel.readInt();
            load.c = parcel.readInt();
            load.d = parcel.readInt();
            parcel.setDataPosition(pos + size);
            return load;
        }

        @Override
        public ThreadLoad[] newArray(int size) {
            return new ThreadLoad[size];
        }
    };
}
