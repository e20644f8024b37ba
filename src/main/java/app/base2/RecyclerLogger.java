/*
 * Writes messages to the utility Log at info level under a fixed tag, which is "recyclerLog"
 * unless another is given.
 */
package app.base2;

import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;

public final class RecyclerLogger {
    /**
     * DEFAULT is a Companion instance with no members.
     */
    @NotNull
    public static final Companion DEFAULT = new Companion();

    @NotNull
    public final String tag;

    public RecyclerLogger() {
        this("recyclerLog");
    }

    public RecyclerLogger(@NotNull String tag) {
        this.tag = tag;
    }

    public final void log(@NotNull String msg) {
        Log.info(tag, msg);
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
