package warmupapi;

import app.warmup2.ResourceLoadInfo;

/**
 * What the warmup downloader asks of the app: the test IDC, free disk space, and where to report
 * each resource load.
 */
public interface WarmupListener {
    String getTestIdc();

    void onFinish();

    boolean checkDiskFreeSpace(long bytes);

    void reportResourceLoad(ResourceLoadInfo resourceLoadInfo);
}
