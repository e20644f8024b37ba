/*
 * Immutable display settings copied once from a mutable Builder, so later builder edits do not
 * reach an existing Config. Builder fields default to zero and false, except enabled, which starts
 * true.
 */
package app.view.layout;

public class Config {
    public final int width;
    public final int height;
    public final boolean visible;
    public final int duration;
    public final int delay;
    public final boolean enabled;

    public Config(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.visible = builder.visible;
        this.duration = builder.duration;
        this.delay = builder.delay;
        this.enabled = builder.enabled;
    }

    public static class Builder {
        public int width;

        public int height;

        public boolean visible;

        public int duration;

        public int delay;

        public boolean enabled = true;
    }
}
