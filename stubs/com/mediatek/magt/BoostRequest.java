// Stand-in for MediaTek's MAGT SDK class com.mediatek.magt.BoostRequest: five int fields sent through a Parcel.
package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

public class BoostRequest implements Parcelable {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    public void a(Parcel parcel) {
        b = parcel.readInt();
        c = parcel.readInt();
        d = parcel.readInt();
        e = parcel.readInt();
        f = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(b);
        parcel.writeInt(c);
        parcel.writeInt(d);
        parcel.writeInt(e);
        parcel.writeInt(f);
    }
}
