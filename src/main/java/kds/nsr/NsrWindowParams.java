/*
 * Collects the display's measurements once, at construction, into a map shared by every reader:
 * status and title bar heights, pixel density, window size and full screen size. getParams returns
 * that same map whatever its arguments, and the width and height specs come from the stored window
 * size. Later changes to the display are therefore not reflected.
 */
package kds.nsr;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import app.krn4.KrnManager;
import display.scale.DensityResources;
import util.ViewUtils;

public class NsrWindowParams implements NsrWindowProvider {
    /**
     * Every value is an Integer except pixelRatio, which is a Float; getWidthSpec and
     * getHeightSpec cast windowWidth and windowHeight to Integer.
     */
    public HashMap<String, Object> windowParams;

    @Override
    public void onComplete(boolean z) {
    }

    @Override
    public int getWidthSpec() {
        Object apply = PatchProxy.apply(this, NsrWindowParams.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The window width is an upper bound rather than an exact size.
        return View.MeasureSpec.makeMeasureSpec(((Integer) this.windowParams.get("windowWidth")).intValue(), View.MeasureSpec.AT_MOST);
    }

    @Override
    public int getHeightSpec() {
        Object apply = PatchProxy.apply(this, NsrWindowParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: a stored height of 2340 gives a spec with mode AT_MOST and size 2340.
        return View.MeasureSpec.makeMeasureSpec(((Integer) this.windowParams.get("windowHeight")).intValue(), View.MeasureSpec.AT_MOST);
    }

    public NsrWindowParams() {
        if (PatchProxy.applyVoid(this, NsrWindowParams.class, "1")) {
            return;
        }
        this.windowParams = new HashMap<>();
        Context context = KrnManager.get().getContext2();
        this.windowParams.put("statusBarHeight", Integer.valueOf(ViewUtils.getStatusBarHeight(context)));
        // The title bar height is read in pixels from a dimension resource.
        this.windowParams.put("titleBarHeight", Integer.valueOf(DensityResources.getDimensionPixelOffsetCompat(context.getResources(), 2131165914)));
        this.windowParams.put("pixelRatio", Float.valueOf(DensityResources.getDisplayMetricsCompat(context.getResources()).density));
        DisplayMetrics displayMetricsCompat = DensityResources.getDisplayMetricsCompat(context.getResources());
        this.windowParams.put("windowWidth", Integer.valueOf(displayMetricsCompat.widthPixels));
        this.windowParams.put("windowHeight", Integer.valueOf(displayMetricsCompat.heightPixels));
        // A copy of the window metrics is passed to the real-display lookup, so whatever it writes
        // goes into the copy and the metrics read above keep the window size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        displayMetrics.setTo(displayMetricsCompat);
        DensityResources.getRealMetricsCompat(((WindowManager) context.getSystemService("window")).getDefaultDisplay(), displayMetrics);
        // The real metrics cover the whole display, which can be larger than the window size
        // stored above.
        this.windowParams.put("screenWidth", Integer.valueOf(displayMetrics.widthPixels));
        this.windowParams.put("screenHeight", Integer.valueOf(displayMetrics.heightPixels));
    }

    @Override
    public Map<String, Object> getParams(String str, String str2, int i, NsrCallback nsrCallback) {
        // Returns the live map rather than a copy, so NsrMapCallback and other callers share it.
        return this.windowParams;
    }
}
