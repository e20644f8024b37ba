package com.velbeno.gifshow.listcomponent.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Linear layout manager whose visible-range lookups the exposure helpers read. */
public class ExposeLinearLayoutManagerEx extends LinearLayoutManager {
    public ExposeLinearLayoutManagerEx(Context context) {
        super(context);
    }
}
