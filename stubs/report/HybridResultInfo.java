// Stands in for the Yoda SDK's hybrid package result: what one offline package download or failure reports.
package report;

import download.DownloadStatusInfo;

public class HybridResultInfo {
    public static final Factory factory = new Factory();
    public static final Companion companion = factory;

    public String hyId;
    public int hyVersion;
    public String resultType;
    public String message;
    public long costTime;
    public int loadType;
    public long size;
    public boolean isPatch;
    public long startupToUpdate;
    public long updateTime;
    public DownloadStatusInfo downloadStatusInfo;

    public static class Companion {
    }

    public static final class Factory extends Companion {
    }
}
