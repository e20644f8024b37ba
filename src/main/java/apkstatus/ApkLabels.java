package apkstatus;

public final class ApkLabels {
    public static final String INSTALLED_LABEL = "installed";
    public static final String DOWNLOADED_LABEL = "downloaded";
}
