package app.config15;

import java.util.ArrayList;

/**
 * The KGI switch: whether the engine runs and which channel ids it may open.
 */
public final class ChannelConfig {
    public boolean enable;
    public ArrayList<Integer> channels;

    @Override
    public String toString() {
        return "{\"enable\"=" + enable + ",\"channels\"=" + channels + "}";
    }
}
