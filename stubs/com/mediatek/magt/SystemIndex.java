package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for MediaTek's MAGT SDK system index: three ints written as a size-prefixed parcel block.
public class SystemIndex implements Parcelable {

    public int b;
    public int c;
    public int d;

    public void a(Parcel parcel) {
        int pos = parcel.dataPosition();
        int size = parcel.readInt();
        if (size < 0) {
            return;
        }
        b = parcel.readInt();
        c = parcel.readInt();
        d = parcel.readInt();
        parcel.setDataPosition(pos + size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(b);
        parcel.writeInt(c);
        parcel.writeInt(d);
        int end = parcel.dataPosition();
        parcel.setDataPosition(pos);
        parcel.writeInt(end - pos);
        parcel.setDataPosition(end);
    }
}
