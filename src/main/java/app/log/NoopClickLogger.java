/*
 * Accepts click-feed callbacks without logging anything. onClickFeed ignores the feed and the flag
 * and only requires ClickLogManager.instance to be non-null, throwing NullPointerException
 * otherwise.
 */
package app.log;

import com.kuaishou.log.realshow.nano.ClickLogs;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

public class NoopClickLogger implements ClickFeedCallback {
    @Override
    public void onClickFeed(ClickLogs.ClickFeed feed, boolean isHotChannel) {
        if (PatchProxy.applyVoidObjectBoolean(NoopClickLogger.class, "1", this, feed, isHotChannel)) {
            return;
        }
        Objects.requireNonNull(ClickLogManager.instance);
    }
}
