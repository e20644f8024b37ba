/*
 * Player API extended with queries about multiple play sources and retries. It reports the current
 * source index and the source count, checks and exposes source switching, registers
 * MultiSourceListeners, and gives the retry state and count.
 */
package player.source2;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.multisource.MultiSourceListener;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;


public interface MultiSourcePlayer extends KwaiPlayerApi {

    int getCurrentSourceIndex();

    int getSourceCount();

    boolean canSwitchTo(PlaySourceSwitcher.PlaySource source);

    PlaySourceSwitcher.PlaySource getSwitcher();

    void addSourceListener(MultiSourceListener listener);

    void removeSourceListener(MultiSourceListener listener);

    boolean isSwitching();

    boolean canRetry();

    boolean isRetrying();

    int getRetryCount();

    /**
     * 调试信息
     */
    String getRetryDebugInfo();
}
