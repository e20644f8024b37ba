// Stand-in for the Eve SDK's download state of a task package.
package com.kwai.sdk.eve.internal.statistics;

public enum DownloadState {
    NONE,
    STARTED,
    SUCCEED,
    FAILED
}
