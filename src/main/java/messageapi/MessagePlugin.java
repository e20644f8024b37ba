package messageapi;

import message.share.MessageServiceApi;

/**
 * The message feature as the app reaches it: the message service's calls, answered once the IM
 * plugin is loaded, and whether the feature is on.
 */
public interface MessagePlugin extends MessageServiceApi {
    boolean isEnabled();
}
