/*
 * Callback that decides whether a given non-null TabInfo matches.
 */
package app.theme;

import org.jetbrains.annotations.NotNull;

import app.tree.view.TabInfo;

public interface ItemPredicate {
    boolean test(@NotNull TabInfo tabInfo);
}
