package recycler.preload;

import java.util.List;

/**
 * Filters single items for preloading, then receives the chosen items as one list.
 */
public interface PreloadSource2<T> {
    /**
     * 判定是否需要预加载一条数据
     *
     * @param data 需要预加载的数据
     * @return 判定是否需要提前加载数据
     */
    boolean shouldPreload(T data);

    /**
     * 预加载给定的数据
     *
     * @param data 需要预加载的数据
     */
    void preloadItems(List<T> data);
}
