// Stand-in for the X2C layout preloader: nothing is preloaded here, so each request inflates the layout.
package com.kuaishou.ax2c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PreLoader {
    public static final PreLoader INSTANCE = new PreLoader();

    public static PreLoader getInstance() {
        return INSTANCE;
    }

    public void preload(PreloadParam param) {
    }

    public View getOrWait(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }
}
