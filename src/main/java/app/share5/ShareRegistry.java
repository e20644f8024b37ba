/*
 * Holds, per channel key, share actions and handlers plus an optional default handler and
 * listener; the nested builder collects these and pre-registers clipboard actions, and ShareTask
 * copies the builder into a registry.
 */
package app.share5;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册表：
 * 按渠道保存分享动作和处理器
 */
public class ShareRegistry {
    public Map<String, ShareHandler> handlers;
    public Map<String, ShareAction> actions;
    public ShareHandler defaultHandler;
    public ShareListener listener;

    /**
     * Both maps start empty, and the default handler and listener stay null until assigned.
     */
    public ShareRegistry() {
        if (PatchProxy.applyVoid(this, ShareRegistry.class, "1")) {
            return;
        }
        this.actions = new HashMap<String, ShareAction>();
        this.handlers = new HashMap<String, ShareHandler>();
    }

    public static class ShareRegistryBuilder {
        public Map<String, ShareHandler> handlers;
        public Map<String, ShareAction> actions;
        public ShareHandler defaultHandler;
        public ShareListener listener;

        /**
         * Registers a ClipboardShare for five channels, each keyed by its own channel name; the
         * handlers map stays empty.
         */
        public ShareRegistryBuilder() {
            if (PatchProxy.applyVoid(this, ShareRegistryBuilder.class, "1")) {
                return;
            }
            this.actions = new HashMap<String, ShareAction>();
            this.handlers = new HashMap<String, ShareHandler>();
            // A second PatchProxy check can skip the default registrations after the maps exist.
            if (PatchProxy.applyVoid(this, ShareRegistryBuilder.class, "4")) {
                return;
            }
            this.register("qq", new ClipboardShare("qq"));
            this.register("wechat", new ClipboardShare("wechat"));
            this.register("wechatMoments", new ClipboardShare("wechatMoments"));
            this.register("qzone", new ClipboardShare("qzone"));
            this.register("weibo", new ClipboardShare("weibo"));
        }

        /**
         * A repeated type replaces the earlier action, since the map keeps one value per key.
         */
        public void  register(String type, ShareAction action) {
            if (PatchProxy.applyVoidTwoRefs(type, action, this, ShareRegistryBuilder.class, "2")) {
                return;
            }
            this.actions.put(type, action);
        }

    }
}
