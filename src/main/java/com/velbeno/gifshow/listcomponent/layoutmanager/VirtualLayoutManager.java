package com.velbeno.gifshow.listcomponent.layoutmanager;

import android.content.Context;

/** The layout manager of component list pages. */
public class VirtualLayoutManager extends ExposeLinearLayoutManagerEx {
    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
