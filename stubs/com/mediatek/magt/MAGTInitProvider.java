// Stands in for the MediaTek MAGT SDK's init provider; its context stays null, so no foreground checks run.
package com.mediatek.magt;

import android.content.Context;

public class MAGTInitProvider {
    public static Context d;
}
