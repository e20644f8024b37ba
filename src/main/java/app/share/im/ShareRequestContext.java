package app.share.im;

import share.panel.ShareConfiguration;

/**
 * The context of one IM share request, registered with the IM service under the request's
 * transaction.
 */
public class ShareRequestContext<T extends ShareConfiguration> {
}
