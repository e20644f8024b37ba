package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for MediaTek's MAGT SDK 64-bit system index: an int id and two long values, written as a size-prefixed parcel block.
public class SystemIndex64 implements Parcelable {

    public int b;
    public long c;
    public long d;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(b);
        parcel.writeLong(c);
        parcel.writeLong(d);
        int end = parcel.dataPosition();
        parcel.setDataPosition(pos);
        parcel.writeInt(end - pos);
        parcel.setDataPosition(end);
    }
}
