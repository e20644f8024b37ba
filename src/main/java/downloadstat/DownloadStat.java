package downloadstat;

import java.io.File;

/**
 * Stats of one photo download: its source, the url and file it used, and how the file was made.
 */
public class DownloadStat {
    public final String mSource;
    public String mDownloadUrl;
    public File mLocalFile;
    public boolean mIsNetDownload = true;
    public long mStartTime;
    public int mWaterMarkType;
    public String mDownloadIndex;

    public DownloadStat(String source) {
        this.mSource = source;
    }
}
