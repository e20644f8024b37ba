/*
 * Exposes one static Companion instance; neither class declares state or behavior beyond a
 * constructor.
 */
package app.share8;

import org.jetbrains.annotations.NotNull;

public final class ShareHolder {

    @NotNull
    public static final Companion companion = new Companion();
    public static final class Companion {

        public Companion() {}
    }
}
