/*
 * Holds one static, mutable enabled flag, false by default, read through the shared instance.
 */
package app.base3;

import org.jetbrains.annotations.NotNull;

public final class FlagState {

    @NotNull
    public static final FlagState instance = new FlagState();

    public static boolean enabled = false;

    public boolean getEnabled() {
        return enabled;
    }

}
