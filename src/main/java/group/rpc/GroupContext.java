package group.rpc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The group side of the IM client for one sub business. appId and bizType both hold that sub
 * business, the key its group requests, metrics and stores are kept under.
 */
public final class GroupContext {
    private static final Map<String, GroupContext> INSTANCES = new ConcurrentHashMap<>();

    public final String appId;
    public final String bizType;

    private GroupContext(String bizType) {
        this.appId = bizType;
        this.bizType = bizType;
    }

    public static GroupContext getInstance(String bizType) {
        String key = bizType == null ? "" : bizType;
        GroupContext context = INSTANCES.get(key);
        if (context == null) {
            context = new GroupContext(bizType);
            GroupContext old = INSTANCES.putIfAbsent(key, context);
            if (old != null) {
                context = old;
            }
        }
        return context;
    }
}
