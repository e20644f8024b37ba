package share.panel;

import java.util.HashMap;

/**
 * The share platforms of one panel session: registered factories by action path, with the intent
 * factory as the fallback of every path.
 */
public final class ServiceContainer<TConf extends ShareConfiguration> {
    public static final IntentTaskFactory DEFAULT_FACTORY = new IntentTaskFactory();
    public final HashMap<String, ShareTaskFactory<TConf>> factories = new HashMap<>();

    public final ShareTaskFactory<TConf> getFactory(String path) {
        return this.factories.get(path);
    }

    public final ShareTaskFactory<ShareConfiguration> getDefaultFactory(String path) {
        return DEFAULT_FACTORY;
    }

    public final boolean contains(String path) {
        return this.factories.containsKey(path);
    }

    public final boolean isPrepared(String path) {
        ShareTaskFactory<TConf> factory = this.factories.get(path);
        return factory != null && factory.available();
    }

    public final void release() {
        this.factories.clear();
    }
}
