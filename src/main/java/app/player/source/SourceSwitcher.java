package app.player.source;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;

/**
 * 多源接口
 */
public interface SourceSwitcher extends PlaySourceSwitcher {

    /**
     * 切换源
     */
    void switchSource(String refer);
}
