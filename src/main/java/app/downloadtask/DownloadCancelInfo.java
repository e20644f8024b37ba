package app.downloadtask;

import com.kwai.framework.model.feed.BaseFeed;

/**
 * The cancel button of a video download and what its cancel report carries.
 */
public class DownloadCancelInfo {
    public BaseFeed feed;
    public String fileSize;
    public int downloadOvertime;
    public boolean isFileSizeBigger15M;
    public boolean isDownloadOvertime;

    public DownloadCancelInfo(BaseFeed feed, String fileSize, int downloadOvertime, boolean isFileSizeBigger15M, boolean isDownloadOvertime) {
        this.feed = feed;
        this.fileSize = fileSize;
        this.downloadOvertime = downloadOvertime;
        this.isFileSizeBigger15M = isFileSizeBigger15M;
        this.isDownloadOvertime = isDownloadOvertime;
    }
}
