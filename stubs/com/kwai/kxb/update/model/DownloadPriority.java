// Stand-in for the KXB bundle update SDK's download priorities.
package com.kwai.kxb.update.model;

public enum DownloadPriority {
    High,
    Middle,
    Low
}
