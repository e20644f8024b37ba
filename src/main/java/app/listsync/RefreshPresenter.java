/*
 * Connects a RefreshLayout to a PageLifecycleListener. The layout's pull gesture asks the listener
 * to refresh, and the start, complete and error events registered on it show or hide the spinner.
 * The constructor fixes the listener and two flags and builds one PageLifecycleEvent. onBind
 * applies the enabled flag, installs a NetworkRefreshListener and registers that event; onUnbind
 * and onDestroy remove it. guard and interceptor are optional hooks that, when set, replace the
 * default decision for showing the spinner on start and for starting a refresh.
 */
package app.listsync;

import android.annotation.SuppressLint;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import detail.binding.ItemAdapter;
import appcontext.AppContextHolder;
import page.PageLifecycleEvent;
import page.PageLifecycleListener;
import toast.ToastBuilder;
import util.NetworkUtils2;

public class RefreshPresenter extends PresenterV2 {
    /**
     * Used only without a guard and with an empty adapter, to decide whether a load start still
     * shows the spinner.
     */
    public boolean autoRefresh;
    /**
     * Passed to refreshLayout.setEnabled on every bind.
     */
    public boolean enabled;
    /**
     * When set, called instead of refreshController.refresh(true) on a pull; a false return stops
     * the spinner.
     */
    public RefreshInterceptor interceptor;
    /**
     * When set, it alone decides whether a load start shows the spinner.
     */
    public RefreshGuard guard;

    public ItemAdapter<?> adapter;
    public PageLifecycleEvent refreshCallback;
    public PageLifecycleListener refreshController;
    public RefreshLayout refreshLayout;

    public RefreshPresenter(PageLifecycleListener pageLifecycleListener, boolean enabled, boolean autoRefresh) {
        if (PatchProxy.applyVoidObjectBooleanBoolean(RefreshPresenter.class, "2", this,
                pageLifecycleListener, enabled, autoRefresh)) {
            return;
        }
        this.refreshCallback = new PageLifecycleEvent() {
            @Override
            public void onComplete() {
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                    return;
                }
                RefreshPresenter.this.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onStart() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // Decision order: the guard if set; otherwise spin when the adapter has items, or
                // when it is empty and autoRefresh is true. With no guard, an empty adapter and
                // autoRefresh false, the spinner stays off.
                RefreshGuard guard = RefreshPresenter.this.guard;
                if (guard != null) {
                    if (guard.shouldShowRefresh()) {
                        RefreshPresenter.this.refreshLayout.setRefreshing(true);
                    }
                } else if (!RefreshPresenter.this.adapter.isEmpty()) {
                    RefreshPresenter.this.refreshLayout.setRefreshing(true);
                } else if (RefreshPresenter.this.autoRefresh) {
                    RefreshPresenter.this.refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onError(Throwable th) {
                if (PatchProxy.applyVoidOneRefs(th, this, getClass(), "3")) {
                    return;
                }
                RefreshPresenter.this.refreshLayout.setRefreshing(false);
            }
        };
        this.refreshController = pageLifecycleListener;
        this.enabled = enabled;
        this.autoRefresh = autoRefresh;
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, RefreshPresenter.class, "1")) {
            return;
        }
        // doInject must run before onBind, because onBind and every callback use refreshLayout and
        // adapter without null checks.
        this.refreshLayout = injectByClass(RefreshLayout.class);
        this.adapter = (ItemAdapter) injectByName("ADAPTER");
    }

    @Override
    @SuppressLint({"RxJavaEmptyErrorConsumer"})
    public void onBind() {
        if (PatchProxy.applyVoid(this, RefreshPresenter.class, "4")) {
            return;
        }
        this.refreshLayout.setEnabled(this.enabled);
        this.refreshLayout.setNestedScrollingEnabled(true);
        this.refreshLayout.setOnRefreshListener(new NetworkRefreshListener());
        // The same event object is added here and removed in onUnbind and onDestroy, so removal
        // finds the registered instance.
        this.refreshController.addCallback(this.refreshCallback);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, RefreshPresenter.class, "3")) {
            return;
        }
        this.refreshController.removeCallback(this.refreshCallback);
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, RefreshPresenter.class, "5")) {
            return;
        }
        this.refreshLayout.setOnRefreshListener(null);
        this.refreshController.removeCallback(this.refreshCallback);
    }

    public class NetworkRefreshListener implements RefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            if (PatchProxy.applyVoid(this, NetworkRefreshListener.class, "1")) {
                return;
            }
            // Online, the pull goes to the interceptor or to refreshController.refresh(true). A
            // false result stops the spinner at once; true leaves it running until onComplete or
            // onError stops it.
            if (NetworkUtils2.isNetworkConnected(AppContextHolder.getInstance().getContext())) {
                RefreshInterceptor refreshInterceptor = RefreshPresenter.this.interceptor;
                if (refreshInterceptor != null ?
                        !refreshInterceptor.intercept(RefreshPresenter.this.refreshController) :
                        !RefreshPresenter.this.refreshController.refresh(true)) {
                    RefreshPresenter.this.refreshLayout.setRefreshing(false);
                    return;
                }
                return;
            }
            // Offline nothing is refreshed: a toast tagged RefreshLayoutViewP with the NoNetwork
            // key is shown and the spinner is stopped.
            new ToastBuilder("RefreshLayoutViewP").show(2131769383, "NoNetwork");
            RefreshPresenter.this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns whether a load start should show the spinner, in place of the adapter-emptiness and
     * autoRefresh checks.
     */
    public interface RefreshGuard {
        boolean shouldShowRefresh();
    }

    /**
     * Receives the controller on a pull and returns whether the spinner may keep running; false
     * stops it.
     */
    public interface RefreshInterceptor {
        boolean intercept(PageLifecycleListener pageLifecycleListener);
    }
}
