/*
 * Maps a downloaded File to an Observable. It loads the PhotoDownloader through PostLoader with
 * the silent, immediate policy, then flat-maps it through DisplayOptions with the task, the file
 * and the task's output path.
 */
package app.photodownload;

import io.reactivex.functions.Function;

import app.base2.PostLoader;
import com.velbeno.gifshow.util.LoadPolicy;
import photoexport.PhotoDownloader;

import java.io.File;

public final class LocalFileSource implements Function {

    public final DownloadShareContext task;

    public LocalFileSource(DownloadShareContext task) {
        this.task = task;
    }

    @Override
    public final Object apply(Object obj) {
        DownloadShareContext task = this.task;
        File file = (File) obj;
        String outputPath = task.outputFile.getAbsolutePath();
        return PostLoader.loadPost(PhotoDownloader.class, LoadPolicy.SILENT_IMMEDIATE).flatMapObservable(new DisplayOptions(task, file, outputPath));
    }
}
