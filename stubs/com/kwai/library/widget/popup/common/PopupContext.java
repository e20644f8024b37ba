// Stand-in for the Kwai widget library's PopupContext: the application context popups use.
package com.kwai.library.widget.popup.common;

import android.app.ActivityThread;
import android.content.Context;

public final class PopupContext {

    public static Context get() {
        return ActivityThread.currentApplication();
    }
}
