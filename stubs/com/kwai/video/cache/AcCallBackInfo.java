// Stand-in for the Kwai cache SDK's report of one cache/download session.
package com.kwai.video.cache;

public class AcCallBackInfo {
    public int taskState;
    public int stopReason;
    public int errorCode;
    public String cacheKey;
    public String sessionUUID;
    public String cdnStatJson;
    public long progressPosition;
    public long downloadBytes;
    public long totalBytes;
    public long contentLength;

    public boolean isFullyCached() {
        return contentLength > 0 && progressPosition >= contentLength;
    }

    public String getPrettyString() {
        return "cacheKey:" + cacheKey + "\ntaskState:" + taskState + "\nstopReason:" + stopReason
                + "\nerrorCode:" + errorCode + "\nprogressPosition:" + progressPosition
                + "\ndownloadBytes:" + downloadBytes + "\ntotalBytes:" + totalBytes
                + "\ncontentLength:" + contentLength + "\nsessionUUID:" + sessionUUID;
    }
}
