/*
 * Forwards a boolean selection signal to the fragment's event channel: true calls onPageSelected
 * and false calls onPageUnselected. The item is cast and unboxed, so it must be a non-null
 * Boolean.
 */
package app.webview4;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.rx.Consumer2;

public final class PageSelectionListener implements Consumer2 {
    public final KwaiYodaWebViewFragment fragment;

    public PageSelectionListener(KwaiYodaWebViewFragment kwaiYodaWebViewFragment) {
        this.fragment = kwaiYodaWebViewFragment;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        if ((Boolean) obj) {
            this.fragment.jsNativeEventCommunication.onPageSelected();
        } else {
            this.fragment.jsNativeEventCommunication.onPageUnselected();
        }
    }
}
