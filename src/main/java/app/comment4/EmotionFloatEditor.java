/*
 * Logger with the tag "EmotionFloatEditor", shared as one instance that the holder class creates
 * on the first getInstance call.
 */
package app.comment4;

import logging.BaseLogger;

public class EmotionFloatEditor extends BaseLogger {

    public static final class InstanceHolder {

        public static final EmotionFloatEditor instance = new EmotionFloatEditor();
    }

    public static EmotionFloatEditor getInstance() {
        return InstanceHolder.instance;
    }

    public EmotionFloatEditor() {
        super("EmotionFloatEditor", false);
    }
}
