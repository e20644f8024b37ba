package app.download.config;

/**
 * What a download shows around it: its progress, a toast on error, and a share offer once done.
 */
public class DownloadUiConfig {
    public final boolean showProgress;
    public final boolean showErrorToast;
    public final boolean shareAfterDownload;

    public DownloadUiConfig(Builder builder) {
        this.showProgress = builder.showProgress;
        this.showErrorToast = builder.showErrorToast;
        this.shareAfterDownload = builder.shareAfterDownload;
    }

    public static class Builder {
        public boolean showProgress = true;
        public boolean showErrorToast = true;
        public boolean shareAfterDownload = true;
    }
}
