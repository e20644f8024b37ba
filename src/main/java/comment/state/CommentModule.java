/*
 * Supplies the parts of a comment screen through getters that subclasses can override: source,
 * view, empty and footer state, delegate, store, value suppliers, page list, helper, layout and
 * presenters. Six getters simply return null here. The other six first call PatchProxy and return
 * its result unless it is the PatchProxyResult.class sentinel; otherwise they return a default.
 * For the suppliers that default is a shared singleton, for the page list a factory-built
 * provider, and for the helper, layout and presenters a new object on each call.
 */
package comment.state;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.CommentHelper;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.comment.CommentParams;

import commentpresenter.PresenterProvider;
import app.comment.model.ExtendedExtraDataHolder;
import app.comment.model.TimedExtraDataHolder;

import commentpagelist.PageListProvider;
import commentpagelist.PageListProviderFactory;

import commentlayout.DefaultLayoutProvider;

import com.google.common.base.Supplier;

import uistate.FooterState;
import app.timing.ObservableValue;

import commentview.ViewProvider;

/**
 * 评论功能各组件的提供方，子类可覆盖默认实现
 */
public class CommentModule {

    /**
     * 持有两种来源之一
     */
    public static class CommentSourceHolder {

        /**
         * Set only by the first constructor, so it stays null when the holder wraps a secondary
         * source.
         */
        public TimedExtraDataHolder primarySource;

        public ExtendedExtraDataHolder secondarySource;

        public CommentSourceHolder(TimedExtraDataHolder primarySource) {
            // If the PatchProxy hook reports that it handled the call, the assignment is skipped
            // and the field stays null.
            if (PatchProxy.applyVoidOneRefs(primarySource, this, CommentSourceHolder.class, "1")) {
                return;
            }
            this.primarySource = primarySource;
        }

        public CommentSourceHolder(ExtendedExtraDataHolder secondarySource) {
            if (PatchProxy.applyVoidOneRefs(secondarySource, this, CommentSourceHolder.class, "2")) {
                return;
            }
            this.secondarySource = secondarySource;
        }
    }

    /**
     * Base returns null; CommentModuleImpl overrides this and the other five null getters to
     * return its fields.
     */
    public ObservableValue<CommentSourceHolder> getSourceState() {
        return null;
    }

    public ViewProvider getViewProvider() {
        return null;
    }

    public ObservableValue<Boolean> getEmptyState() {
        return null;
    }

    public CommentDelegate getDelegate() {
        return null;
    }

    public FooterState getFooterState() {
        return null;
    }

    public CommentStore getStore() {
        return null;
    }

    public Supplier<Long> getLongProvider() {
        // Any result other than the sentinel replaces the default; the cast is unchecked because
        // Supplier is used as a raw type.
        Object result = PatchProxy.apply(this, CommentModule.class, "10");
        if (result != PatchProxyResult.class) {
            return (Supplier) result;
        } else {
            // Falls back to a shared singleton whose get() returns the boxed Long 0L.
            return ZeroLongProvider.INSTANCE;
        }
    }

    public Supplier<String> getStringProvider() {
        Object result = PatchProxy.apply(this, CommentModule.class, "9");
        if (result != PatchProxyResult.class) {
            return (Supplier) result;
        } else {
            // Falls back to a shared singleton whose get() returns an empty String.
            return EmptyStringProvider.INSTANCE;
        }
    }

    public PageListProvider getPageListProvider(
            CommentParams params,
            CommentPageListConfig config) {
        Object result = PatchProxy.applyTwoRefs(params, config, this, CommentModule.class, "8");
        if (result != PatchProxyResult.class) {
            return (PageListProvider) result;
        } else {
            // Builds a provider from the photo and comment fields of params plus config; a null
            // params throws NullPointerException here unless the hook handled the call.
            return PageListProviderFactory.create(params.mQPhoto, params.mComment, config);
        }
    }

    public CommentHelper getCommentHelper(CommentParams params) {
        Object result = PatchProxy.applyOneRefs(params, this, CommentModule.class, "7");
        if (result != PatchProxyResult.class) {
            return (CommentHelper) result;
        } else {
            // A fresh helper is created on every call, so callers that need one shared instance
            // must keep it themselves.
            return new CommentHelper();
        }
    }

    public CommentLayoutProvider getLayoutProvider() {
        Object result = PatchProxy.apply(this, CommentModule.class, "5");
        if (result != PatchProxyResult.class) {
            return (CommentLayoutProvider) result;
        } else {
            // A new DefaultLayoutProvider is created on each call.
            return new DefaultLayoutProvider();
        }
    }

    public PresenterProvider getPresenterProvider() {
        Object result = PatchProxy.apply(this, CommentModule.class, "6");
        if (result != PatchProxyResult.class) {
            return (PresenterProvider) result;
        } else {
            // A new PresenterProvider is created on each call.
            return new PresenterProvider();
        }
    }
}
