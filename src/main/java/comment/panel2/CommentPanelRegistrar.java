/*
 * Registers, for a CommentPanel target, the providers an AccessorRegistry needs, some keyed by
 * name strings and some by type. createInjector and init hand their work to ProviderFactoryHelper,
 * and registerProviders fills the registry with providers that are each built from this factory
 * and the same panel.
 */
package comment.panel2;

import android.widget.LinearLayout;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

import java.util.List;

public final class CommentPanelRegistrar implements ProviderFactory {
    @Override
    public AccessorRegistry createInjector(Object target) {
        return ProviderFactoryHelper.createInjector(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }

    @Override
    public void registerProviders(AccessorRegistry injector, Object target) {
        // The target must be a CommentPanel; any other object fails this cast with
        // ClassCastException before anything is registered.
        final CommentPanel callerContext = (CommentPanel) target;
        injector.addByName("COMMENT_PANEL_CONTENT_VIEW", new ContentViewProvider(this, callerContext));
        injector.addByType(List.class, new ListProvider(this, callerContext));
        injector.addByName("COMMENT_PANEL_SELECT_OBSERVABLE", new SelectObservableProvider(this, callerContext));
        injector.addByType(TabsPanelHostFragment.class, new TabsPanelHostProvider(this, callerContext));
        injector.addByName("COMMENT_PANEL_TAB_VIEWPAGER", new TabViewPagerProvider(this, callerContext));
        injector.addByType(LinearLayout.class, new LinearLayoutProvider(this, callerContext));
        injector.addByName("COMMENT_PANEL_PANEL_CONFIG", new PanelConfigProvider(this, callerContext));
        injector.addByName("COMMENT_PANEL_PANEL_CONTROLLER", new PanelControllerProvider(this, callerContext));
        injector.addByName("COMMENT_PANEL_TAB_VIEW_PROVIDER", new TabViewProviderFactory(this, callerContext));
        injector.addByName("COMMENT_PANEL_TITLE_VIEW_INFLATE", new TitleViewInflater(this, callerContext));
        // Only this last registration is guarded: if adding by the CommentPanel type throws
        // IllegalArgumentException, it is skipped without notice and the ten providers added above
        // stay in place.
        try {
            injector.addByType(CommentPanel.class, new CommentPanelProvider(this, callerContext));
        } catch (IllegalArgumentException unused) {
        }
    }
}
