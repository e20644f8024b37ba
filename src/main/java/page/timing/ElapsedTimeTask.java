package page.timing;

import org.jetbrains.annotations.NotNull;

/**
 * How a page's load is timed: its type, its init type and the network requests (comma separated
 * apis) that end it.
 */
public final class ElapsedTimeTask {
    public int type;
    public int initType;
    @NotNull
    public String network = "";

    public final int getType() {
        return this.type;
    }
}
