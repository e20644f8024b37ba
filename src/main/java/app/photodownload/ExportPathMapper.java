/*
 * Maps an ExportResult to whatever its exportTo call returns. The captured file's absolute path is
 * passed first and the task's output file path second.
 */
package app.photodownload;

import io.reactivex.functions.Function;

import photoexport.ExportResult;

import java.io.File;
import java.util.Objects;

public final class ExportPathMapper implements Function {

    public final DownloadShareContext task;
    public final File file;

    public ExportPathMapper(DownloadShareContext task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public final Object apply(Object obj) {
        DownloadShareContext task = this.task;
        File file = this.file;
        ExportResult result = (ExportResult) obj;
        Objects.requireNonNull(task);
        return result.exportTo(file.getAbsolutePath(), task.outputFile.getAbsolutePath());
    }
}
