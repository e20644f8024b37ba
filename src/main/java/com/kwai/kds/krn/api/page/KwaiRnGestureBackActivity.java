/*
 * Adds swipe-back to the React Native activity. onCreate paints the content view black or white to
 * match dark mode, then attaches a GestureBackHelper to the content view. It also installs the
 * no-op gesture filter and a listener that updates the window when a back gesture completes, and
 * finally turns the gesture on. Enabling or disabling goes through FloatUtils.post, so it does not
 * take effect at once.
 */
package com.kwai.kds.krn.api.page;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;

import bottomsheet.GestureBackEnabler;

import device.DeviceUtil;

import touch.CrashFileHelper;
import touch.GestureBackHelper;
import touch.GestureBackListener;
import touch.GestureFilter;

import util.FloatUtils;
import util.ViewUtils;

/**
 * 支持侧滑返回的RN Activity
 */
public class KwaiRnGestureBackActivity extends KwaiRnActivity {
    /**
     * Always 0. NoOpGestureFilter reads it but does not use it.
     */
    public static final int DEFAULT_FLAG;
    public GestureBackHelper gestureBackHelper;
    public GestureFilter gestureFilter;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * 设置界面是否支持侧滑返回
     *
     * @param enabled true - 开启，false - 关闭
     */
    @Override
    public void setGestureBackEnabled(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(KwaiRnGestureBackActivity.class, "2", this, enabled)) {
            return;
        }
        // The change is posted rather than applied, so reading the gesture state right after this
        // call can still show the old value.
        FloatUtils.post(new GestureBackEnabler(this, enabled));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KwaiRnGestureBackActivity.class, "1")) {
            return;
        }
        super.onCreate(savedInstanceState);
        // contentView is used only after super.onCreate has run.
        if (DeviceUtil.isDarkMode()) {
            contentView.setBackgroundColor(this.getResources().getColor(android.R.color.black));
        } else {
            contentView.setBackgroundColor(this.getResources().getColor(android.R.color.white));
        }
        gestureBackHelper = CrashFileHelper.attach(this, contentView);
        this.gestureFilter = NoOpGestureFilter.INSTANCE;
        gestureBackHelper.setGestureBackListener(new GestureBackListener() {
            @Override
            public void onGestureBack() {
                if (PatchProxy.applyVoid(this, this.getClass(), "1")) {
                    return;
                }
                ViewUtils.updateWindow(getWindow());
            }
        });

        // Called last, so the listener is already registered when the gesture becomes active.
        setGestureBackEnabled(true);
    }
}
