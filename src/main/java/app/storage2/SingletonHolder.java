/*
 * Provides one shared instance of a class with no state.
 */
package app.storage2;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {
    @NotNull
    public static final SingletonHolder instance = new SingletonHolder();
}
