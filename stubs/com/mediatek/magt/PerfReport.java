// Stand-in for MediaTek's MAGT SDK class com.mediatek.magt.PerfReport: fourteen int counters sent through a Parcel.
package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

public class PerfReport implements Parcelable {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;

    public void a(Parcel parcel) {
        b = parcel.readInt();
        c = parcel.readInt();
        d = parcel.readInt();
        e = parcel.readInt();
        f = parcel.readInt();
        g = parcel.readInt();
        h = parcel.readInt();
        i = parcel.readInt();
        j = parcel.readInt();
        k = parcel.readInt();
        l = parcel.readInt();
        m = parcel.readInt();
        n = parcel.readInt();
        o = parcel.readInt();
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
        parcel.writeInt(g);
        parcel.writeInt(h);
        parcel.writeInt(i);
        parcel.writeInt(j);
        parcel.writeInt(k);
        parcel.writeInt(l);
        parcel.writeInt(m);
        parcel.writeInt(n);
        parcel.writeInt(o);
    }
}
