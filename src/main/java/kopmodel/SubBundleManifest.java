package kopmodel;

import com.kwai.kop.model.KopSubDownloadMode;

/**
 * One sub bundle of a bundle manifest: its name, version, download url and download mode.
 */
public final class SubBundleManifest {
    public String name;
    public int version;
    public String url;
    public KopSubDownloadMode type;
}
