// Stand-in for the Kwai framework popup manager's bubble config entry (com.kwai.framework.ui.popupmanager).
package com.kwai.framework.ui.popupmanager.bubble;

public class BubbleConfigItem {
    /**
     * In the order of the popup queue's bubble levels.
     */
    public enum Level {
        LOW,
        NORMAL,
        HIGH
    }

    public String mId;

    public Level mLevel = Level.NORMAL;
}
