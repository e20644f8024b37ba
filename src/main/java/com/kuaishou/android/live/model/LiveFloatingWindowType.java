package com.kuaishou.android.live.model;

public enum LiveFloatingWindowType {
    DEFAULT(0);

    public final int mType;

    LiveFloatingWindowType(int type) {
        this.mType = type;
    }
}
