// Stands in for the KRN (Kwai React Native) SDK's root view of a page; the React Native host itself can't be had, so it is a plain FrameLayout.
package com.kuaishou.krn.widget.react;

import android.content.Context;
import android.widget.FrameLayout;

import com.kuaishou.krn.delegate.KrnDelegate;

import java.util.ArrayList;
import java.util.List;

public class KrnReactRootView extends FrameLayout {

    private final KrnDelegate krnDelegate;
    private long firstOnAttachTime;
    private List<?> krnThreadStages = new ArrayList<>();

    public KrnReactRootView(Context context, KrnDelegate krnDelegate) {
        super(context);
        this.krnDelegate = krnDelegate;
    }

    /** The delegate of the page this view is the root of. */
    public KrnDelegate getKrnDelegate() {
        return krnDelegate;
    }

    /** When the view was first attached to a window (ms since the epoch); 0 before that. */
    public long getFirstOnAttachTime() {
        return firstOnAttachTime;
    }

    /** The thread stages of the page's load, shown by the dev tools. */
    public void setKrnThreadStages(List<?> stages) {
        krnThreadStages = stages;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (firstOnAttachTime == 0) {
            firstOnAttachTime = System.currentTimeMillis();
        }
    }
}
