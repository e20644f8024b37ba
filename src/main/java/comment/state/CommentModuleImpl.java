/*
 * Settable container for comment components: callers assign the public fields, and each getter
 * returns its field. The six getters that CommentModule gives defaults call PatchProxy first. They
 * then return the field if it is non-null, and the parent's default otherwise. The other six
 * return their field as is, which is null when unset. The constructor presets the string and long
 * suppliers, so those two getters normally skip the parent defaults.
 */
package comment.state;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.CommentHelper;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.comment.CommentParams;

import commentpresenter.PresenterProvider;

import commentpagelist.PageListProvider;

import com.google.common.base.Supplier;

import uistate.FooterState;
import app.timing.ObservableValue;

import commentview.ViewProvider;

/**
 * 持有各组件实例，未设置时使用父类的默认实现
 */
public final class CommentModuleImpl extends CommentModule {

    /**
     * Preset to DefaultLongProvider; if set to null, getLongProvider falls back to
     * ZeroLongProvider, which also yields 0L.
     */
    public Supplier<Long> longProvider;

    /**
     * Preset to EmptyStringProvider, the same singleton the parent falls back to.
     */
    public Supplier<String> stringProvider;

    public PresenterProvider presenterProvider;

    public CommentLayoutProvider layoutProvider;

    /**
     * When set, this one helper is returned whatever params are passed.
     */
    public CommentHelper commentHelper;

    /**
     * When set, it is returned for any params and config, and both arguments are ignored.
     */
    public PageListProvider pageListProvider;

    public CommentStore store;
    /**
     * Exposed through getFooterState rather than a getter named after the field.
     */
    public FooterState loadingState;
    public CommentDelegate delegate;
    public ViewProvider viewProvider;
    public ObservableValue<Boolean> emptyState;
    public ObservableValue<CommentSourceHolder> sourceState;

    @Override
    public ObservableValue<CommentSourceHolder> getSourceState() {
        return sourceState;
    }

    @Override
    public ObservableValue<Boolean> getEmptyState() {
        return emptyState;
    }

    @Override
    public ViewProvider getViewProvider() {
        return viewProvider;
    }

    @Override
    public CommentStore getStore() {
        return store;
    }

    @Override
    public CommentDelegate getDelegate() {
        return delegate;
    }

    @Override
    public FooterState getFooterState() {
        return loadingState;
    }

    public CommentModuleImpl() {
        // If the hook handles construction, both suppliers stay null and their getters then use
        // the parent's defaults.
        if (PatchProxy.applyVoid(this, CommentModuleImpl.class, "1")) {
            return;
        }
        stringProvider = EmptyStringProvider.INSTANCE;
        longProvider = DefaultLongProvider.INSTANCE;
    }

    @Override
    public Supplier<Long> getLongProvider() {
        // A hook result takes precedence over the field; the field or the parent default is used
        // only when the sentinel comes back.
        Object result = PatchProxy.apply(this, CommentModuleImpl.class, "7");
        if (result != PatchProxyResult.class) {
            return (Supplier) result;
        }
        if (longProvider == null) {
            return super.getLongProvider();
        }
        return longProvider;
    }

    @Override
    public Supplier<String> getStringProvider() {
        Object result = PatchProxy.apply(this, CommentModuleImpl.class, "6");
        if (result != PatchProxyResult.class) {
            return (Supplier) result;
        }
        if (stringProvider == null) {
            return super.getStringProvider();
        }
        return stringProvider;
    }

    @Override
    public PresenterProvider getPresenterProvider() {
        Object result = PatchProxy.apply(this, CommentModuleImpl.class, "4");
        if (result != PatchProxyResult.class) {
            return (PresenterProvider) result;
        }
        if (presenterProvider == null) {
            return super.getPresenterProvider();
        }
        return presenterProvider;
    }

    @Override
    public CommentLayoutProvider getLayoutProvider() {
        Object result = PatchProxy.apply(this, CommentModuleImpl.class, "5");
        if (result != PatchProxyResult.class) {
            return (CommentLayoutProvider) result;
        }
        if (layoutProvider == null) {
            return super.getLayoutProvider();
        }
        return layoutProvider;
    }

    @Override
    public CommentHelper getCommentHelper(CommentParams params) {
        // Example: with commentHelper unset, each call goes to super and gets a new CommentHelper;
        // once it is assigned, that single instance is returned every time.
        Object result = PatchProxy.applyOneRefs(params, this, CommentModuleImpl.class, "3");
        if (result != PatchProxyResult.class) {
            return (CommentHelper) result;
        }
        if (commentHelper == null) {
            return super.getCommentHelper(params);
        }
        return commentHelper;
    }

    @Override
    public PageListProvider getPageListProvider(
            CommentParams params,
            CommentPageListConfig config) {
        Object result = PatchProxy.applyTwoRefs(params, config, this, CommentModuleImpl.class, "2");
        if (result != PatchProxyResult.class) {
            return (PageListProvider) result;
        }
        // When unset, the call falls through to the parent, which reads params.mQPhoto and
        // params.mComment, so params must then be non-null.
        if (pageListProvider == null) {
            return super.getPageListProvider(params, config);
        }
        return pageListProvider;
    }
}
