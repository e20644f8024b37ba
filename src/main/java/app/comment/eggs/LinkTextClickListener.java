/*
 * Click handler for the know-more text. It starts the intent that the UriIntentFactory from
 * ServiceLocator builds from the parsed mLinkUrl, using the host's activity as context.
 */
package app.comment.eggs;

import android.view.View;

import com.kwai.robust.PatchProxy;

import app.link.UriIntentFactory;
import linkconfig.LinkPopupConfig;
import plugin3.ServiceLocator;
import media.UriUtils;

public class LinkTextClickListener implements View.OnClickListener {
    public final LinkPopupHost host;
    public final LinkPopupConfig.LinkData linkData;

    public LinkTextClickListener(LinkPopupHost host_arg, LinkPopupConfig.LinkData linkdata) {
        this.host = host_arg;
        this.linkData = linkdata;
    }

    @Override
    public void onClick(View v) {
        // A true PatchProxy check skips launching the link.
        if (PatchProxy.applyVoidOneRefs(v, this, LinkTextClickListener.class, "1")) {
            return;
        }
        host.activity.startActivity(
                ((UriIntentFactory)
                        ServiceLocator.get(1725753642)
                ).createIntent(host.activity,
                        UriUtils.parseUri(linkData.mLinkUrl)
                )
        );
    }
}
