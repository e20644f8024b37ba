package app.loading2;

import com.kwai.yoda.kernel.loading.YodaLoadingView;

import yoda.page.LoadingViewController;

/**
 * Loading view controller for a {@link YodaLoadingView}.
 * Loading 视图控制器。
 */
public class LoadingViewHolder extends LoadingViewController {

    /**
     * Adds nothing to LoadingViewController; it only passes the view on.
     */
    public LoadingViewHolder(YodaLoadingView loadingView) {
        super(loadingView);
    }
}
