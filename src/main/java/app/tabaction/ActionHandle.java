package app.tabaction;

/**
 * Handle of a tab's registered actions.
 */
public final class ActionHandle {
}
