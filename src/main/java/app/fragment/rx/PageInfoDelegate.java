/*
 * Wraps another PageLogContext to answer page-logging queries. Most getters forward to the wrapped
 * context, while getParams builds a page name from the wrapped context's page number, and
 * getItemIndex and getPageId answer 0. The getters from getPageUrl down pass this wrapper itself,
 * not the wrapped context, to PageLogDefaults helpers. Each getter with a PatchProxy check returns
 * PatchProxy's value whenever it is anything other than the PatchProxyResult class, and only
 * otherwise runs its own body.
 */
package app.fragment.rx;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.log.PageLogContext;
import app.log.PageLogDefaults;

import app.base2.ItemIndexed;

import pagename.PageNames;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageInfoDelegate implements ItemIndexed, PageLogContext {
    /**
     * The wrapped context is dereferenced without a null check by every forwarding getter, so it
     * must be non-null; it is public and not final, so reassigning it redirects all later calls.
     */
    @NotNull
    public PageLogContext inner;

    @Override
    @Nullable
    public ClientEvent.ElementPackage getElementPackage() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "4");
        if (apply != PatchProxyResult.class) {
            return (ClientEvent.ElementPackage) apply;
        }
        return this.inner.getElementPackage();
    }

    @Override
    @Nullable
    public String getPageParams() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "9");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return this.inner.getPageParams();
    }

    @Override
    public int getItemIndex() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "10");
        if (apply != PatchProxyResult.class) {
            // PatchProxy hands back int results boxed, so they are unboxed through Number.
            return ((Number) apply).intValue();
        }
        // The wrapped context is never asked; without a substitute result the index is 0.
        return 0;
    }

    @Override
    @Nullable
    public ClientContent.ContentPackage getAdContentPackage() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "5");
        if (apply != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) apply;
        }
        return this.inner.getAdContentPackage();
    }

    @Override
    @Nullable
    public ClientContent.ContentPackage getContentPackage() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "3");
        if (apply != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) apply;
        }
        return this.inner.getContentPackage();
    }

    @Override
    public int getPage() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.inner.getPage();
    }

    @Override
    public int getPosition() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.inner.getPosition();
    }

    @Override
    @Nullable
    public String getParams() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "8");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Unlike getPageParams, this ignores the wrapped context's own params: page 0 gives the
        // empty string, and any other page number is turned into a name by PageNames.pageName.
        int page = this.inner.getPage();
        if (page != 0) {
            return PageNames.pageName(page);
        }
        return "";
    }

    @Override
    @Nullable
    public String getSessionId() {
        Object apply = PatchProxy.apply(this, PageInfoDelegate.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return this.inner.getSessionId();
    }

    /**
     * Stores the given context by reference as the target of every forwarding getter.
     */
    public PageInfoDelegate(@NotNull PageLogContext pageLogContext) {
        this.inner = pageLogContext;
    }

    /**
     * From here to the end, getters skip PatchProxy and, apart from getPageId, delegate to
     * PageLogDefaults with this wrapper as the context.
     */
    @Override
    public String getPageUrl() {
        return PageLogDefaults.getPageUrl(this);
    }

    @Override
    public String getPageSource() {
        return PageLogDefaults.defaultSourceText(this);
    }

    @Override
    public String getPageTag() {
        return PageLogDefaults.getPageTag(this);
    }

    @Override
    public int getPageId() {
        // Fixed at 0; neither the wrapped context nor PageLogDefaults is consulted.
        return 0;
    }

    @Override
    public ClientEvent.ExpTagTrans getExpTagTrans() {
        return PageLogDefaults.defaultExpTag(this);
    }

    @Override
    public int getCategory() {
        return PageLogDefaults.getCategory(this);
    }

    @Override
    public Activity getActivity() {
        return PageLogDefaults.defaultActivity(this);
    }

    @Override
    public int getPageType() {
        return PageLogDefaults.getPageType(this);
    }

    @Override
    public ClientEvent.ExpTagTrans getReferExpTagTrans() {
        return PageLogDefaults.getReferExpTagTrans(this);
    }

    @Override
    public ClientContentWrapper.ContentWrapper getContentWrapper() {
        return PageLogDefaults.defaultContentWrapper(this);
    }

    @Override
    public boolean isLogEnabled() {
        return PageLogDefaults.defaultFlag(this);
    }
}
