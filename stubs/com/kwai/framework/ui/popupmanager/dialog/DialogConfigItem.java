// Stand-in for the Kwai framework popup manager's dialog config entry (com.kwai.framework.ui.popupmanager).
package com.kwai.framework.ui.popupmanager.dialog;

public class DialogConfigItem {
}
