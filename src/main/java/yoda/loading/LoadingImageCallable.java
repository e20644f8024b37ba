package yoda.loading;

import java.io.File;
import java.util.concurrent.Callable;

import com.kwai.yoda.kernel.loading.YodaLoadingView;

import kotlin.Unit;
import loading.LoadingProvider;

/**
 * Loads the resource file into the provider that the loading view shows.
 */
public final class LoadingImageCallable<V> implements Callable<Unit> {
    public final YodaLoadingView loadingView;
    public final File file;
    public final LoadingProvider provider;

    public LoadingImageCallable(YodaLoadingView loadingView, File file, LoadingProvider provider) {
        this.loadingView = loadingView;
        this.file = file;
        this.provider = provider;
    }

    @Override
    public Unit call() throws Exception {
        provider.loadFile(file);
        return Unit.INSTANCE;
    }
}
