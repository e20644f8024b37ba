package com.mediatek.magt;

// Stands in for MediaTek's MAGT SDK 64-bit system index: an int id and two long values.
public class SystemIndex64 {

    public int b;
    public long c;
    public long d;
}
