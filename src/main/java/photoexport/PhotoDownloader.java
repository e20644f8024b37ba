package photoexport;

import java.io.File;

import app.base2.PostEntry;

/**
 * The photo download entry of the post (editing) plugin, which PostLoader loads: it re-exports a downloaded video and
 * is told the local file that the download ends with.
 */
public interface PhotoDownloader extends PostEntry {
    void setLocalFile(File file);
}
