/*
 * Callback receiving one RealShowFeed together with a tag and a boolean flag.
 */
package app.log;

import com.kuaishou.log.realshow.nano.RealShowLogs;

public interface RealShowListener
{
    void report(RealShowLogs.RealShowFeed realShowFeed, String tag, boolean channelical);
}
