package app.tabaction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import action.ActionId;

/**
 * Handle of a tab's registered actions.
 */
public final class ActionHandle {
    public final Map<ActionId<?>, Object> actions = new ConcurrentHashMap<>();

    public void removeAction(ActionId<?> actionId) {
        actions.remove(actionId);
    }
}
