/*
 * Click handler that opens the link of its LinkData. It parses mLinkUrl into a Uri, asks the
 * UriIntentFactory that ServiceLocator returns to build an intent for the host's activity, and
 * starts that intent.
 */
package app.comment.eggs;

import android.view.View;

import app.link.UriIntentFactory;
import linkconfig.LinkPopupConfig;
import plugin3.ServiceLocator;
import media.UriUtils;

public final class LinkClickListener implements View.OnClickListener {
    public final LinkPopupHost host;
    public final LinkPopupConfig.LinkData linkData;

    public LinkClickListener(LinkPopupHost host_arg, LinkPopupConfig.LinkData linkdata) {
        this.host = host_arg;
        this.linkData = linkdata;
    }

    @Override
    public final void onClick(View v) {
        host.activity.startActivity(
                ((UriIntentFactory)
                        ServiceLocator.get(1725753642)
                ).createIntent(host.activity,
                        UriUtils.parseUri(linkData.mLinkUrl)
                )
        );
    }
}
