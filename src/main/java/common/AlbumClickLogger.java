package common;

import core.AlbumStatistics;

/**
 * Click events of the album picker, sent as album statistics of the album page.
 */
public final class AlbumClickLogger {

    private AlbumClickLogger() {
    }

    public static void logClick(String name) {
        AlbumStatistics.reportClick(1, name, null, null, "ALBUM", "");
    }
}
