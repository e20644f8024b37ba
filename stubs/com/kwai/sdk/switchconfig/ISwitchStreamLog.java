// Stand-in for the Kwai switch-config SDK's stream log: where the SDK sends its switch log entries.
package com.kwai.sdk.switchconfig;

import log.entry.LogItem;

public interface ISwitchStreamLog {
    void log(LogItem logItem);

    boolean isSceneLogEnabled();

    boolean isFullSceneLogEnabled();

    String getSceneLogDir();
}
