/*
 * Single shared logger named CommonBridges. Holder creates it on the first getInstance call, and
 * JVM class initialization runs that exactly once.
 */
package app.platform.bridge;

import logging.BaseLogger;

// 单例类，继承自BaseLogger
public final class CommonBridges extends BaseLogger {
    private CommonBridges() {
        super("CommonBridges", false);
    }

    // 返回单例实例
    public static CommonBridges getInstance() {
        return Holder.INSTANCE;
    }

    // 单例持有者
    public static final class Holder {
        public static final CommonBridges INSTANCE = new CommonBridges();
    }
}
