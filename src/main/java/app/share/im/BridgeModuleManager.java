package app.share.im;

import share.panel.ShareConfiguration;

/**
 * Makes the object that an IM share sends for a panel's configuration (the item put into the chat).
 */
public interface BridgeModuleManager<TConf extends ShareConfiguration> {
    /** Null when the configuration has nothing to send; the share then fails. */
    Object createShareObject(TConf conf);
}
