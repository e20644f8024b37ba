/*
 * Finds the multi-tab fragment that hosts the page registered under an id. It asks
 * DelegatingKrnBridge for the page model and, if that model is a KwaiRnFragment, checks the
 * fragment's parent. A KrnMultiTabFragment parent is returned directly, while a KrnTabHost parent
 * is asked for its host fragment, which is returned if it is a KrnMultiTabFragment. Any other
 * shape gives null, and a patched PatchProxy result replaces the whole lookup.
 */
package kds.tabs.locator;

import androidx.fragment.app.Fragment;

import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krn.bridge.DelegatingKrnBridge;
import krnpage.KrnPage;
import app.krn.tabs.KrnTabHost;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabHostLocator {
    @NotNull
    public static final TabHostLocator INSTANCE = new TabHostLocator();

    @JvmStatic
    @Nullable
    public static final KrnMultiTabFragment findTabHostFragment(int id) {
        Object applyInt = PatchProxy.applyInt(TabHostLocator.class, "1", null, id);
        if (applyInt != PatchProxyResult.class) {
            return (KrnMultiTabFragment) applyInt;
        }
        KrnPage pageModel = DelegatingKrnBridge.INSTANCE.getPageModel(id);
        // instanceof is false for null, so an id with no page model ends here with null.
        if (!(pageModel instanceof KwaiRnFragment)) {
            return null;
        }
        KwaiRnFragment kwaiRnFragment = (KwaiRnFragment) pageModel;
        Fragment parentFragment = kwaiRnFragment.getParentFragment();
        if (parentFragment instanceof KrnMultiTabFragment) {
            return (KrnMultiTabFragment) parentFragment;
        }
        if (parentFragment instanceof KrnTabHost) {
            Fragment hostFragment = ((KrnTabHost) parentFragment).getHostFragment();
            if (hostFragment instanceof KrnMultiTabFragment) {
                return (KrnMultiTabFragment) hostFragment;
            }
        }
        return null;
    }
}
