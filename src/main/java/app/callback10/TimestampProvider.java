package app.callback10;

/**
 * TimestampProvider - 时间戳提供器
 */
public interface TimestampProvider {
    /**
     * 获取时间戳
     *
     * @return 时间戳
     */
    long getTimestamp();
}
