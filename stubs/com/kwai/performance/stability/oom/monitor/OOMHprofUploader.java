// Stands in for the OOM monitor SDK's heap-dump uploader hook (com.kwai.performance.stability.oom.monitor.OOMHprofUploader):
// the host hands the SDK one, and the SDK gives it each dump it wrote.
package com.kwai.performance.stability.oom.monitor;

import java.io.File;

public interface OOMHprofUploader {
    enum HprofType {
        ORIGIN,
        STRIPPED
    }

    void upload(File file, HprofType type);
}
