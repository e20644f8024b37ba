package exportconfig;

import java.io.File;

/** Where one photo download is read from and written to. */
public class ExportConfig {
    public final String url;
    public final File output;

    public ExportConfig(String url, File output) {
        this.url = url;
        this.output = output;
    }
}
