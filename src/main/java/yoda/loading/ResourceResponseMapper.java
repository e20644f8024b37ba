package yoda.loading;

import java.io.File;

import fileutil.FileUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import ziputil.ZipUtils;

/**
 * Puts a downloaded resource into its resource dir: a zip is unpacked, any other file is copied.
 */
public final class ResourceResponseMapper implements Function<File, Observable<File>> {
    public static final ResourceResponseMapper INSTANCE = new ResourceResponseMapper();

    @Override
    public Observable<File> apply(File file) {
        File resDir = LoadingManager.getResDir(file.getName());
        if (!ZipUtils.unzipFolderSafe(file.getPath(), resDir.getPath())) {
            FileUtils.delete(resDir);
            FileUtils.ensureDir(resDir);
            FileUtils.copy(file, new File(resDir, file.getName()));
        }
        return Observable.just(resDir);
    }
}
