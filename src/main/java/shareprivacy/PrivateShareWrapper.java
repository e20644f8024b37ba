package shareprivacy;

import share.panel.ShareConfiguration;
import share.panel.ShareTaskFactory;

/** Holds the share factory of a channel when the photo shared is private. */
public final class PrivateShareWrapper<TConf extends ShareConfiguration> {
    public final ShareTaskFactory<TConf> factory;

    public PrivateShareWrapper(ShareTaskFactory<TConf> factory) {
        this.factory = factory;
    }
}
