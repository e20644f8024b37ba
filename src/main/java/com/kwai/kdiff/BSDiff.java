/*
 * Loads the native kdiff library once, when the class is first used, and exposes its diff and
 * patch calls, which take three file path strings and return an int.
 */
package com.kwai.kdiff;

import app.velvara.AppEnvironment2;

import app.eventbus3.DefaultEventBus;

import soloader2.NamedLibrary;

/**
 * bsdiff / bspatch JNI interface
 */
public class BSDiff {
    static {
        try {
            // A load failure is caught, so class initialisation still finishes and the status
            // fields below still get their values.
            AppEnvironment2.nativeLoader.loadLibrary("kdiff", null, null);
            DefaultEventBus.INSTANCE.register(new NamedLibrary("kdiff"));
        } catch (Exception e) {
            e.getMessage();
        }
        // resultOk is zero and each error code is a distinct positive value.
        resultOk = 0;
        errorOpenFile = 1000;
        errorReadOld = 1005;
        errorReadNew = 1010;
        errorAllocate = 1015;
        errorWrite = 1020;
        errorDecompress = 1025;
        errorCompress = 1030;
        errorChecksum = 1035;
        errorFormat = 2000;
    }

    public static int resultOk;
    public static int errorOpenFile;
    public static int errorReadOld;
    public static int errorReadNew;
    public static int errorAllocate;
    public static int errorWrite;
    public static int errorDecompress;
    public static int errorCompress;
    public static int errorChecksum;
    public static int errorFormat;

    public static native int diff(String src, String dst, String out);
    public static native int patch(String src, String dst, String out);
}
