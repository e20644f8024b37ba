package degrade;

/**
 * 降级结果解析所用的补丁标识类。
 */
public final class JsFrameworkMaps {
}
