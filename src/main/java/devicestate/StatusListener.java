/*
 * Declares a callback that takes string events, plus a constant exposing the single instance of
 * the nested Holder class, which has no members.
 */
package devicestate;

import org.jetbrains.annotations.NotNull;

public interface StatusListener {

    @NotNull
    public static final Holder HOLDER = Holder.INSTANCE;

    public void onEvent(@NotNull String event);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
