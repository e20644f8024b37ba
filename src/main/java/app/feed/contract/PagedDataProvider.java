package app.feed.contract;

import hm3.t_2;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

/**
 * 根据页码提供查询动作
 *
 */
public interface PagedDataProvider extends Service2 {
    /**
     * Both loaders may return null. Callers must check before use.
     */
    @Nullable t_2<Object> loadPageA(int page);

    @Nullable t_2<Object> loadPageB(int page);
}
