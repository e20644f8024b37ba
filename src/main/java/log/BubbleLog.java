package log;

import logging.BubbleLogger;

/** Bubble log lines, written through BubbleLogger. */
public final class BubbleLog {
    public static final BubbleLog INSTANCE = new BubbleLog();

    public void print(String message) {
        BubbleLogger.INSTANCE.info(message);
    }
}
