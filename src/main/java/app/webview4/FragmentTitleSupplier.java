/*
 * Provider that reads the page title from the wrapped fragment's page info on every get call. The
 * title is therefore the one the fragment holds at that moment, not one captured at construction.
 */
package app.webview4;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import javax.inject.Provider;

public final class FragmentTitleSupplier implements Provider {
    public final KwaiYodaWebViewFragment fragment;

    public FragmentTitleSupplier(KwaiYodaWebViewFragment kwaiYodaWebViewFragment) {
        this.fragment = kwaiYodaWebViewFragment;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        BaseFragment baseFragment = this.fragment;
        return baseFragment.getPageInfo().getTitle();
    }
}
