package com.velbeno.utility;

import android.os.Build;
import android.os.Process;

/**
 * The instruction sets of this device and of the running process.
 */
public final class AbiUtil {
    public enum Abi {
        UNKNOWN, ARMEABI_V7A, ARM64_V8A, X86, X86_64
    }

    private AbiUtil() {
    }

    /** The ABI the process runs with: the first 64-bit ABI in a 64-bit process, else the first 32-bit one. */
    public static Abi getAbi() {
        String[] abis = Process.is64Bit() ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
        if (abis == null || abis.length == 0) {
            return Abi.UNKNOWN;
        }
        switch (abis[0]) {
            case "arm64-v8a":
                return Abi.ARM64_V8A;
            case "armeabi-v7a":
            case "armeabi":
                return Abi.ARMEABI_V7A;
            case "x86_64":
                return Abi.X86_64;
            case "x86":
                return Abi.X86;
            default:
                return Abi.UNKNOWN;
        }
    }

    /** Whether the process runs with a 64-bit ABI. */
    public static boolean is64Bit() {
        return Process.is64Bit();
    }

    public static boolean isArm64() {
        return getAbi() == Abi.ARM64_V8A;
    }

    public static String[] getSupportedAbis() {
        return Build.SUPPORTED_ABIS;
    }
}
