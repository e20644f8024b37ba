package eve.inference2;

import org.jetbrains.annotations.NotNull;

@kotlin.e_2
public interface Logger2 {
    /**
     * tag and message must not be null. level is a plain int with no range fixed here.
     */
    void log(int level, @NotNull String tag, @NotNull String message);
}
