/*
 * Declares a page's active state, thread stage timings, id and type.
 */
package app.pagestatus;

import java.util.List;

import app.perf.dialog.ThreadTiming;

/**
 * 页面信息接口。
 */
public interface PageInfo {
    boolean isActive();

    List<ThreadTiming> getThreadStages();

    String getPageId();

    int getPageType();
}
