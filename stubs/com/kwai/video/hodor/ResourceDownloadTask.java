// Stands in for Kwai's Hodor cache SDK download task: the stats of one ended download.
package com.kwai.video.hodor;

public class ResourceDownloadTask {

    public static class TaskInfo {
        public final int stopReason;
        public final long downloadedBytes;
        public final long expectBytes;
        public final String cdnStatJson;

        public TaskInfo(int stopReason, long downloadedBytes, long expectBytes, String cdnStatJson) {
            this.stopReason = stopReason;
            this.downloadedBytes = downloadedBytes;
            this.expectBytes = expectBytes;
            this.cdnStatJson = cdnStatJson;
        }

        public int getStopReason() {
            return stopReason;
        }

        public long getDownloadedBytes() {
            return downloadedBytes;
        }

        public long getExpectBytes() {
            return expectBytes;
        }

        public String getCdnStatJson() {
            return cdnStatJson;
        }
    }
}
