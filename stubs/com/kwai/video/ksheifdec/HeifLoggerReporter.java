// Stand-in for the Kwai HEIF decoder SDK's log sink.
package com.kwai.video.ksheifdec;

public interface HeifLoggerReporter {
    void log(String tag, int level, String functionName, String information, Throwable throwable);
}
