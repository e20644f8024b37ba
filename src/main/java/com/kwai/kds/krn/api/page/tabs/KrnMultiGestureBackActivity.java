/*
 * Adds a gesture-back controller on top of the multi-tab activity. After the parent's onCreate has
 * attached swipeLayout, it paints the layout black or white depending on dark mode and builds the
 * controller on that layout. It also refreshes the window whenever the gesture triggers and turns
 * swipe-back on. Because setSwipeBackEnabled is overridden here, the parent's own call with false
 * also posts a GestureToggleRunnable, followed by the call with true at the end of onCreate.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;

import app.krn.tabs.GestureToggleRunnable;

import gesture.GestureBackController;
import swipe.TouchInterceptor;

import device.DeviceUtil;

import util.ViewUtils;
import util.FloatUtils;

public class KrnMultiGestureBackActivity extends KrnMultiTabActivity {
    public static final int DEFAULT_FLAG = 0;
    public GestureBackController gestureBackController;

    public TouchInterceptor gestureConfig;


    @Override
    public void setSwipeBackEnabled(boolean enable) {
        if (PatchProxy.applyVoidBoolean(KrnMultiGestureBackActivity.class, "2", this, enable)) {
            return;
        }
        // Replaces the parent's TabSwipeToggleRunnable, so every toggle, including the one made
        // inside the parent's onCreate, goes through GestureToggleRunnable and is posted rather
        // than applied at once.
        FloatUtils.post(new GestureToggleRunnable(this, enable));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KrnMultiGestureBackActivity.class, "1")) {
            return;
        }

        super.onCreate(savedInstanceState);

        // swipeLayout is assigned inside the parent's onCreate, so this code must stay after
        // super.onCreate.
        if (DeviceUtil.isDarkMode()) {
            swipeLayout.setBackgroundColor(getResources().getColor(android.R.color.black));
        } else {
            swipeLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
        }
        gestureBackController = GestureBackController.create(this, swipeLayout);
        gestureConfig = NoOpTouchInterceptor.INSTANCE;
        // 设置监听
        gestureBackController.setListener(new GestureBackController.Listener() {
            @Override
            public void onTriggered() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // Refreshes the activity's window each time the back gesture fires.
                ViewUtils.refreshWindow(KrnMultiGestureBackActivity.this.getWindow());
            }
        });
        // Overrides the disabled state the parent set during its own onCreate.
        setSwipeBackEnabled(true);
    }
}
