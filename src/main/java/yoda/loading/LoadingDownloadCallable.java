package yoda.loading;

import java.io.File;
import java.util.concurrent.Callable;

import app.loading.LoadingResInfo;
import fileutil.FileUtils;

/**
 * Prepares the download target of a loading resource: the file named by its md5 in the root dir.
 */
public final class LoadingDownloadCallable<V> implements Callable<File> {
    public final LoadingResInfo resInfo;

    public LoadingDownloadCallable(LoadingResInfo resInfo) {
        this.resInfo = resInfo;
    }

    @Override
    public File call() {
        File target = new File(LoadingManager.getResRootDir(), resInfo.md5);
        FileUtils.delete(target);
        return target;
    }
}
