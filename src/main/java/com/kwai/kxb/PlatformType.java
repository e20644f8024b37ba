package com.kwai.kxb;

public enum PlatformType {
    KDS_NATIVE("kds_native"),
    KDS_REACT("kds_react");

    private final String mLogName;

    PlatformType(String logName) {
        mLogName = logName;
    }

    public String getLogName() {
        return mLogName;
    }
}
