package app.callback10;

/**
 * FlagFilter - 过滤器
 */
public interface FlagFilter {
    /**
     * 检查是否通过过滤
     *
     * @param isNightMode 是否为夜间模式
     * @return 是否通过
     */
    boolean checkFlag(boolean isNightMode);
}
