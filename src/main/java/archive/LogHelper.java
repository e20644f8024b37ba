/*
 * A null shared logger configuration makes logMessage return at once; otherwise only its debug
 * field is read.
 */
package archive;

import com.kwai.logger.KwaiLog;

import logconfig.LogConfig;

public class LogHelper {
    public static void logMessage(String msg) {
        LogConfig settings = KwaiLog.config;

        // 只读取配置中的开关，不输出日志
        if (null != settings) {
            if (settings.debug) {
            }
        }
    }
}
