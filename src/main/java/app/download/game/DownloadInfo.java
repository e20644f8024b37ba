package app.download.game;

/**
 * One game download as stored in the download cache; mStatus holds the last reported state.
 */
public class DownloadInfo {
    public int mStatus;
    public String mFilename;
    public String mTargetFilePath;
    public String mTaskId;
    public String mUrl;
    public String mPackageName;
    public String mSignature;
    public String mGameIconUrl;
    public String mGameName;
    public long mPackageSize;
}
