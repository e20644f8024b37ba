/*
 * Reads memory figures for the current process and chooses the source by Android version. When the
 * ActivityManager route yields nothing, it falls back to Debug.getMemoryInfo.
 */
package app.trend;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class MemoryInfoKt {

    public static final Debug.MemoryInfo readMemoryInfo() {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    @NotNull
    public static final Debug.MemoryInfo getMemoryInfo(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // SDK 28 以上直接读取 Debug 内存信息，否则优先通过 ActivityManager 获取当前进程的内存信息
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return readMemoryInfo();
        } else {
            Debug.MemoryInfo processMemoryInfo = getProcessMemoryInfo(context);
            if (processMemoryInfo != null) {
                return processMemoryInfo;
            }
            return readMemoryInfo();
        }
    }

    @SuppressLint("ServiceCast")
    public static final Debug.MemoryInfo getProcessMemoryInfo(Context context) {
        // "activity" is the Context.ACTIVITY_SERVICE name. The method returns null when the
        // service or the returned array is missing, or when the array is empty, which makes
        // getMemoryInfo fall back.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        if (am != null) {
            int pid = android.os.Process.myPid();
            Debug.MemoryInfo[] memoryInfos = am.getProcessMemoryInfo(new int[] { pid });
            if (memoryInfos != null) {
                return ArraysKt.firstOrNull(memoryInfos);
            }
        }
        return null;
    }
}
