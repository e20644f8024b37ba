/*
 * Two page-indexed loaders, each returning a nullable Observable, so callers must null-check it
 * before subscribing.
 */
package app.feed.contract;

import io.reactivex.Observable;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

/**
 * 根据页码提供查询动作
 *
 */
public interface PagedDataProvider extends Service2 {
    @Nullable Observable<Object> loadPageA(int page);

    @Nullable Observable<Object> loadPageB(int page);
}
