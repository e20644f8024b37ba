package app.callback10;

/**
 * CountProvider - 提供计数的接口
 */
public interface CountProvider {
    /**
     * 获取当前计数
     *
     * @return 计数
     */
    int getCount();
}
