/*
 * Callable that applies one LoadingConfig to a loading view in a fixed order: the config itself,
 * the background color, the layout with the value 80, then the image URL and text. It returns Unit
 * even when PatchProxy skips the body.
 */
package yoda.loading;

import kotlin.Unit;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.kernel.loading.YodaLoadingView;

import java.util.concurrent.Callable;

public final class LoadingViewSetupTask<V> implements Callable<Unit> {
    public final LoadingConfig $loadingConfig;
    public final YodaLoadingView $loadingView;

    public LoadingViewSetupTask(YodaLoadingView yodaLoadingView, LoadingConfig loadingConfig) {
        this.$loadingView = yodaLoadingView;
        this.$loadingConfig = loadingConfig;
    }

    @Override
    public final Unit call() {
        if (!PatchProxy.applyVoid(this, LoadingViewSetupTask.class, "1")) {
            this.$loadingView.setLoadingConfig(this.$loadingConfig);
            this.$loadingView.setLoadingBgColor(this.$loadingConfig);
            this.$loadingView.setLoadingLayout(this.$loadingConfig, 80);
            YodaLoadingView yodaLoadingView = this.$loadingView;
            LoadingConfig loadingConfig = this.$loadingConfig;
            // Only this call checks for a null config, passing null for both image URL and text.
            // The earlier calls receive the config unchanged.
            yodaLoadingView.setLoadingContent(loadingConfig != null ? loadingConfig.imageUrl : null, loadingConfig != null ? loadingConfig.text : null);
        }
        return Unit.INSTANCE;
    }
}
