package com.velbeno.gifshow.widget.popup;

/**
 * How the popup queue treats a bubble: its level and its priority among the bubbles of one
 * config list. DEFAULT is the plain bubble.
 */
public class KwaiBubbleOption {
    public static final KwaiBubbleOption DEFAULT = new KwaiBubbleOption(Level.NORMAL, 0);

    /**
     * The order matches the levels of the bubble config entries, which are mapped by position.
     */
    public enum Level {
        LOW,
        NORMAL,
        HIGH
    }

    public final Level level;

    public final int priority;

    public KwaiBubbleOption(Level level, int priority) {
        this.level = level;
        this.priority = priority;
    }
}
