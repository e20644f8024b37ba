/*
 * Footer tab presenter whose layout and items come from the PageContext, with tab_bottom_button as
 * the layout when the context sets none.
 */
package app.feed.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import page.PageContext;

import ui.binding.PresenterHost;

public class FooterTabPresenter extends BasePresenter {
    public FooterTabPresenter(@NonNull PageContext config) {
        super(config);
    }

    @Override
    public int getLayoutId() {
        Object result = PatchProxy.apply(this, FooterTabPresenter.class, "1");
        // PatchProxyResult.class marks that no patch ran; any other result is used as the layout
        // id.
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (this.config.getFooterTabLayoutId() != 0) {
            return this.config.getFooterTabLayoutId();
        }
        return R.layout.tab_bottom_button;
    }

    @Override
    public void populate(PresenterHost host) {
        if (PatchProxy.applyVoidOneRefs(host, this, FooterTabPresenter.class, "2")) {
            return;
        }
        // With no installer configured, the host gets no items.
        if (this.config.getFooterTabInstaller() != null) {
            this.config.getFooterTabInstaller().populate(host);
        }
    }
}
