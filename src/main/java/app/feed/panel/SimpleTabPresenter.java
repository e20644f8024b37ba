/*
 * Simple tab presenter that reads its layout id and item installer from the PageContext, falling
 * back to tab_default, the same layout EmptyPresenter uses.
 */
package app.feed.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import page.PageContext;

import ui.binding.PresenterHost;

public class SimpleTabPresenter extends BasePresenter {
    public SimpleTabPresenter(@NonNull PageContext config) {
        super(config);
    }

    @Override
    public int getLayoutId() {
        Object result = PatchProxy.apply(this, SimpleTabPresenter.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // A layout id of 0 counts as unset: for example, a context id of 0 yields tab_default,
        // while any non-zero id is returned as is.
        if (this.config.getSimpleTabLayoutId() != 0) {
            return this.config.getSimpleTabLayoutId();
        }
        return R.layout.tab_default;
    }

    @Override
    public void populate(PresenterHost host) {
        if (PatchProxy.applyVoidOneRefs(host, this, SimpleTabPresenter.class, "2")) {
            return;
        }
        if (this.config.getSimpleTabInstaller() != null) {
            this.config.getSimpleTabInstaller().populate(host);
        }
    }
}
