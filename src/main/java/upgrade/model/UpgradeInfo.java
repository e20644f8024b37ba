package upgrade.model;

/**
 * What an upgrade check found: whether there is a newer version, where to get it and how to offer it.
 */
public class UpgradeInfo {
    public final boolean canUpgrade;
    public final String downloadUrl;
    public final String x64DownloadUrl;
    public final String version;
    public final int versionCode;
    public final String title;
    public final String message;
    public final String mediaUrl;
    public final int mediaType;
    public final long taskId;
    public final long upgradeNeedStartupTime;
    public final boolean forceUpdate;
    public final boolean useMarket;

    public UpgradeInfo(Builder builder) {
        canUpgrade = builder.canUpgrade;
        downloadUrl = builder.downloadUrl;
        x64DownloadUrl = builder.x64DownloadUrl;
        version = builder.version;
        versionCode = builder.versionCode;
        title = builder.title;
        message = builder.message;
        mediaUrl = builder.mediaUrl;
        mediaType = builder.mediaType;
        taskId = builder.taskId;
        upgradeNeedStartupTime = builder.upgradeNeedStartupTime;
        forceUpdate = builder.forceUpdate;
        useMarket = builder.useMarket;
    }

    public static class Builder {
        public boolean canUpgrade;
        public String downloadUrl;
        public String x64DownloadUrl;
        public String version;
        public int versionCode;
        public String title;
        public String message;
        public String mediaUrl;
        public int mediaType;
        public long taskId;
        public long upgradeNeedStartupTime;
        public boolean forceUpdate;
        public boolean useMarket;

        public void setCanUpgrade(boolean canUpgrade) {
            this.canUpgrade = canUpgrade;
        }

        public void setDownloadInfo(String downloadUrl, String version, int versionCode) {
            this.downloadUrl = downloadUrl;
            this.version = version;
            this.versionCode = versionCode;
        }

        public void setX64DownloadUrl(String x64DownloadUrl) {
            this.x64DownloadUrl = x64DownloadUrl;
        }

        public void setTitleAndMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public void setMedia(String mediaUrl, int mediaType) {
            this.mediaUrl = mediaUrl;
            this.mediaType = mediaType;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setUseMarket(boolean useMarket) {
            this.useMarket = useMarket;
        }

        public UpgradeInfo build() {
            return new UpgradeInfo(this);
        }
    }
}
