/*
 * Presenter for the verified-apply row. The row is visible only when the EnableH5VerifiedApply
 * config flag is true, with false as the default. A tap turns WebEntryUrls.VERIFIED_APPLY_URL into
 * an intent through UriIntentFactory and starts it from the presenter's activity.
 */
package app.accountsecurity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import config.ConfigProvider;
import app.link.UriIntentFactory;
import plugin3.ServiceLocator;
import media.UriUtils;
import utility.ViewBinder;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

public class VerifiedApplyPresenter extends PresenterV2 {
    public ViewGroup verifyItem;

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, VerifiedApplyPresenter.class, "1")) {
            this.verifyItem = (ViewGroup) ViewBinder.bind(view, R.id.verify_v_item);
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, VerifiedApplyPresenter.class, "2")) {
            // The click listener is attached even when the row is hidden, so it applies as soon as
            // the row is made visible.
            this.verifyItem.setVisibility(!ConfigProvider.prefs.getBoolean("EnableH5VerifiedApply", false) ? View.GONE : View.VISIBLE);
            this.verifyItem.setOnClickListener(new OnViewClickListener() {
                @Override
                public void doClick(View view) {
                    if (!PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                        // The URL constant and the activity are both read at click time.
                        Intent createIntent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(VerifiedApplyPresenter.this.getActivity(), UriUtils.toUri(WebEntryUrls.VERIFIED_APPLY_URL));
                        VerifiedApplyPresenter.this.getActivity().startActivity(createIntent);
                    }
                }
            });
        }
    }
}
