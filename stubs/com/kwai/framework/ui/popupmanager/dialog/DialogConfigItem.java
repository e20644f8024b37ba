// Stand-in for the Kwai framework popup manager's dialog config entry (com.kwai.framework.ui.popupmanager).
package com.kwai.framework.ui.popupmanager.dialog;

public class DialogConfigItem {
    /**
     * In the order of the popup queue's dialog show types.
     */
    public enum ShowType {
        QUEUE,
        IMMEDIATE
    }

    public String mId;

    public ShowType mShowType = ShowType.QUEUE;
}
