/*
 * Error callback bound to one loading view and config. It logs the throwable, then has the view
 * show its default loading display for that config, unless PatchProxy handles the call.
 */
package yoda.loading;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.kernel.loading.YodaLoadingView;
import yoda.log.YodaLogger;

/**
 * @description:
 * Loading展示错误
 */
public final class LoadingErrorHandler<T> implements Consumer2<Throwable> {
    public final LoadingConfig $loadingConfig;
    public final YodaLoadingView $loadingView;

    public LoadingErrorHandler(YodaLoadingView yodaLoadingView, LoadingConfig loadingConfig) {
        this.$loadingView = yodaLoadingView;
        this.$loadingConfig = loadingConfig;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (!PatchProxy.applyVoidOneRefs(throwable, this, LoadingErrorHandler.class, "1")) {
            // Logging comes first, so the error is recorded even if the fallback display throws.
            YodaLogger.instance.errorThrowable(throwable);
            this.$loadingView.showDefaultLoading(this.$loadingConfig);
        }
    }
}
