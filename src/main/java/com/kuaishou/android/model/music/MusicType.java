package com.kuaishou.android.model.music;

public enum MusicType {
    UNKNOWN(0);

    public final int mValue;

    MusicType(int value) {
        mValue = value;
    }
}
