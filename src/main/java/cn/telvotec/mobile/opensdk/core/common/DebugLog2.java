/*
 * Gates debug output on a shared static flag: the helpers render a long as hex or a byte array
 * through ApduUtils and pass the text to logMessage only while debugging is enabled.
 */
package cn.telvotec.mobile.opensdk.core.common;

/**
 * 用来记录日志，查看运行流程，找到问题<br>
 *
 */
public class DebugLog2 {
    
    public static boolean debugEnabled = false;
    public static String tag = "cn.telvotec.mobile.opensdk.core.common.c";

    /**
     * 启用日志模块
     * @param tag
     */
    public static void setEnabledWithTag(boolean enabled, String tag){
        debugEnabled = enabled;
        // Turning logging off keeps the previous tag; only enabling replaces it.
        if(debugEnabled) {
            DebugLog2.tag = tag;
        } else
            setEnabled(false);
    }
    
    public static void setEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
    
    public static void logMessage(String message) {
    }
    
    public static void logLong(String title, long value) {
        if (debugEnabled) {
            // For example, a value of 255 is appended to the title as "ff".
            logMessage(title+Long.toHexString(value));
        }
    }
    
    public static void logBytes(String title, byte[] value) {
        if (debugEnabled) {
            logMessage(title+ApduUtils.bytesToHex(value));
        }
    }

}
