package app.listsync;

// Shows the no-more tip of the presenter's loading view
public final class LoadRunnable implements Runnable {
    public final PageListPresenter presenter;

    public LoadRunnable(PageListPresenter pageListPresenter) {
        this.presenter = pageListPresenter;
    }

    @Override
    public final void run() {
        // loadingView is read when this runs, so it must already be injected.
        this.presenter.loadingView.showNoMoreTip();
    }
}
