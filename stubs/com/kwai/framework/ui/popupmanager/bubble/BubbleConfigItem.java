// Stand-in for the Kwai framework popup manager's bubble config entry (com.kwai.framework.ui.popupmanager).
package com.kwai.framework.ui.popupmanager.bubble;

public class BubbleConfigItem {
}
