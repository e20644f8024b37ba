/*
 * Frame layout that logs every size change it receives. It forwards the change to one optional
 * listener only when the width or height actually differs from the old value. For example, w=100,
 * h=200, oldw=100, oldh=200 is logged but not forwarded, while a change to h=300 is forwarded.
 * Setting a new listener replaces the previous one, and setting null stops forwarding.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import krn.bridge.KrnApiService;

public class KrnMultiTabFrameLayout extends  FrameLayout {

    public OnSizeChangedListener sizeChangedListener;

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }


    public KrnMultiTabFrameLayout(@NonNull Context context) {
        super(context);
    }

    public KrnMultiTabFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(KrnMultiTabFrameLayout.class)) {
            boolean isSupport = PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, KrnMultiTabFrameLayout.class, "1");
            if (isSupport) {
                return;
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
        KrnApiService.INSTANCE.log("KrnMultiTabFrameLayout", "onSizeChanged w" + w + "h:" + h + "oldw:" + oldw + "oldh:" + oldh);
        // The listener is called after super.onSizeChanged and the log, and only when the size
        // really changed.
        if (sizeChangedListener != null && (h != oldh || oldw != w)) {
            sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }

    }


}
