package app.share.im;

import share.panel.ShareConfiguration;
import sharemodel.ShareRequest;

/**
 * One item that a share panel shares: it answers the request to send for the panel's configuration.
 */
public interface ShareItem {
    ShareRequest getShareRequest(ShareConfiguration conf);
}
