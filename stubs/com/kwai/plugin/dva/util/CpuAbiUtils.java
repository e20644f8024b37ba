// Stand-in for the Dva plugin SDK's CpuAbiUtils: which CPU ABI this process and device run.
package com.kwai.plugin.dva.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.Arrays;

public class CpuAbiUtils {

    public static boolean is64Bit(Context context) {
        return Process.is64Bit();
    }

    public static boolean isArm64Supported(Context context) {
        return Arrays.asList(Build.SUPPORTED_64_BIT_ABIS).contains("arm64-v8a");
    }

    public static String getApkAbi(Context context) {
        String[] abis = is64Bit(context) ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
        return abis.length > 0 ? abis[0] : Build.SUPPORTED_ABIS[0];
    }
}
