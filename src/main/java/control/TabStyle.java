package control;

import org.jetbrains.annotations.NotNull;

import action.ActionId;

/**
 * Controls a tree of tabs.
 */
public interface TabStyle {

    // Whether this node handles the action itself.
    boolean supports(@NotNull ActionId<?> action);
}
