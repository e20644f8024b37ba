package app.share.im;

import share.panel.ShareConfiguration;

/**
 * One item that a share panel shares: it answers what to send for the panel's configuration (a
 * share request for a card, an IM share item for a photo sent into IM).
 */
public interface ShareItem<T> {
    T getShareRequest(ShareConfiguration conf);
}
