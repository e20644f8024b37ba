/*
 * Holds one eagerly created, shared instance of an otherwise empty class.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class Singleton {

    @NotNull
    public static final Singleton instance = new Singleton();
}
