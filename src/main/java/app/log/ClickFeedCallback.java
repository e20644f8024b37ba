/*
 * Listener type held by LogServiceHolder.clickLogger, receiving a click feed record and a flag.
 */
package app.log;

import com.kuaishou.log.realshow.nano.ClickLogs;

public interface ClickFeedCallback {
    void onClickFeed(ClickLogs.ClickFeed clickFeed, boolean flag);
}
