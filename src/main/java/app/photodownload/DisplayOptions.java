package app.photodownload;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import photoexport.PhotoDownloader;

/**
 * With the post plugin's downloader loaded, copies the downloaded file to the output path and registers it in the
 * media store (ExportAndInsertSource).
 */
public final class DisplayOptions implements Function<PhotoDownloader, ObservableSource<File>> {
    public final DownloadShareContext task;
    public final File file;
    public final String path;

    public DisplayOptions(DownloadShareContext task, File file, String path) {
        this.task = task;
        this.file = file;
        this.path = path;
    }

    @Override
    public ObservableSource<File> apply(PhotoDownloader downloader) {
        return Observable.create(new ExportAndInsertSource(task, file, path, downloader));
    }
}
