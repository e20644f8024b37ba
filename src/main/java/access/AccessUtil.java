package access;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.velbeno.utility.AbiUtil;

import appcontext.AppContextHolder;

/**
 * The device values that the network params cache for the process: screen size, OS version, SoC,
 * board platform, ABI and total memory.
 */
public final class AccessUtil {
    public static final AccessUtil INSTANCE = new AccessUtil();

    public static Point sScreenSize;
    public static String sAndroidOs;
    public static String sSocName;
    public static String sBoardPlatform;
    public static String sAbi;
    /** Total memory in MB, read once from the ActivityManager; "" without a context. */
    public static final Supplier<String> sTotolMemoryMB = Suppliers.memoize(AccessUtil::readTotalMemoryMB);

    private AccessUtil() {
    }

    /** The value parsed as a double, or the fallback when it is null or no number. */
    public double parseDouble(String value, double fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String readTotalMemoryMB() {
        Context context = AppContextHolder.APP;
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return String.valueOf(info.totalMem / (1024 * 1024));
    }

    /** Maps AbiUtil.Abi to the switch cases of the ABI name: 1 for 32-bit ARM, 2 for 64-bit ARM. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$velbeno$utility$AbiUtil$Abi = new int[AbiUtil.Abi.values().length];

        static {
            $SwitchMap$com$velbeno$utility$AbiUtil$Abi[AbiUtil.Abi.ARMEABI_V7A.ordinal()] = 1;
            $SwitchMap$com$velbeno$utility$AbiUtil$Abi[AbiUtil.Abi.ARM64_V8A.ordinal()] = 2;
        }

        private WhenMappings() {
        }
    }
}
