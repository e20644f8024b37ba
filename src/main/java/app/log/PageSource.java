/*
 * Implementations return every LogPageCache plus the one currently in use.
 */
package app.log;

import java.util.List;

/**
 * 页面数据来源
 */
public interface PageSource {
    List<LogPageCache> getPages();

    LogPageCache getCurrentPage();
}
