package photoexport;

import io.reactivex.ObservableSource;

/**
 * A video that the post plugin has prepared for re-export: exportTo writes it from the source path to the target path
 * and emits as the export goes on.
 */
public interface ExportResult {
    ObservableSource<?> exportTo(String sourcePath, String targetPath);
}
