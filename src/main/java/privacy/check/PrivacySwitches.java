/*
 * Static process-wide privacy flag, plus a concurrent map of counts.
 */
package privacy.check;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 隐私开关的静态开关工具类
 */
public class PrivacySwitches {
    /**
     * Volatile so that writes made through setEnabled are seen by other threads.
     */
    public static volatile boolean enabled;
    public static final Map<String, Integer> counts = new ConcurrentHashMap<>();

    /**
     * 设置隐私开关状态
     *
     * @param enable 开关状态
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
