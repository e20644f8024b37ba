package group.rpc;

import app.logging3.LogHelper;
import app.model.GroupInfoEntity;
import io.reactivex.functions.Consumer;
import net.melsatia.ErrorCallback;
import response.ImException;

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

    public void notifyGroupChanged(GroupInfoEntity groupInfoEntity) {
        GroupBiz.getInstance(bizType).notifyGroupChanged(groupInfoEntity);
    }

    /** Logs a failed group request and reports its code and message to the callback, if any. */
    public Consumer<Throwable> errorConsumer(ErrorCallback callback) {
        return throwable -> {
            LogHelper.errorTaggedThrowable("GroupContext", throwable);
            if (callback != null) {
                if (throwable instanceof ImException) {
                    callback.onError(((ImException) throwable).errorCode, String.valueOf(throwable.getMessage()));
                } else {
                    callback.onError(-1, String.valueOf(throwable.getMessage()));
                }
            }
        };
    }
}
