/*
 * Reads screen metrics and resources through the album SDK's application context, which
 * getAppContext supplies to the metric and resource lookups. Screen width and height are re-read
 * from the default display on each call, whereas the longer and shorter sides are computed once
 * and cached in static fields where zero means not yet known. Inflation funnels through
 * inflateView, which hands the boot count to LayoutInflaterUtil, and getPreloadedView offers views
 * from PreLoader only when the boot count is zero. Each method first consults PatchProxy and
 * returns its result instead when it is not PatchProxyResult.class.
 */
package app.album.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.kuaishou.ax2c.PreLoader;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import albumsdk.AlbumSdkInner;

import androidx.annotation.NonNull;

import common.util.CommonInfo;

import display.scale.DensityResources;

import layout.LayoutInflaterUtil;

public class DisplayUtils {
    /**
     * Cache for the shorter screen side in pixels; 0 means not yet measured, and because it is the
     * smaller of width and height it stays correct after rotation.
     */
    public static int minScreenSide = 0;
    /**
     * Cache for the longer screen side, with the same zero-means-unset rule; assigning 0 to either
     * public field makes the next getter call measure again.
     */
    public static int maxScreenSide = 0;

    public static Context getAppContext() {
        Object applyResult = PatchProxy.apply(null, DisplayUtils.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Context) applyResult;
        }
        return AlbumSdkInner.INSTANCE.getAppContext();
    }

    public static int getScreenHeight() {
        Object applyResult = PatchProxy.apply(null, DisplayUtils.class, "13");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // Measured on every call, so the value follows the current orientation: a 1080 by 2400
        // portrait display gives 2400 here, and 1080 after rotating to landscape.
        WindowManager wmManager = (WindowManager) getAppContext().getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wmManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getMaxScreenSide() {
        Object applyResult = PatchProxy.apply(null, DisplayUtils.class, "18");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // Measured only while the cache is 0; metrics of 1080 by 2400 store 2400, and later calls
        // return it without touching the WindowManager.
        if (maxScreenSide == 0) {
            WindowManager wmManager = (WindowManager) getAppContext().getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            wmManager.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            maxScreenSide = Math.max(width, height);
        }
        return maxScreenSide;
    }

    public static int getMinScreenSide() {
        Object applyResult = PatchProxy.apply(null, DisplayUtils.class, "19");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        if (minScreenSide == 0) {
            WindowManager wmManager = (WindowManager) getAppContext().getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            wmManager.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // Same lazy pattern as getMaxScreenSide; 1080 by 2400 yields 1080 in either
            // orientation.
            minScreenSide = Math.min(width, height);
        }
        return minScreenSide;
    }

    public static int getScreenWidth() {
        Object applyResult = PatchProxy.apply(null, DisplayUtils.class, "14");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        WindowManager wmManager = (WindowManager) getAppContext().getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wmManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getColorById(int id) {
        Object applyResult = PatchProxy.applyInt(DisplayUtils.class, "9", null, id);
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // The color is resolved against the application context rather than an activity.
        return ContextCompat.getColor(getAppContext(), id);
    }

    public static String getStringById(int id) {
        Object applyResult = PatchProxy.applyInt(DisplayUtils.class, "6", null, id);
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return getAppContext().getResources().getString(id);
    }

    public static int getDimensionPixelSize(int id) {
        Object applyResult = PatchProxy.applyInt(DisplayUtils.class, "5", null, id);
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // The size goes through DensityResources instead of Resources directly, and dpToPx reads
        // its density from the same helper.
        return DensityResources.getDimensionPixelSizeCompat(getAppContext().getResources(), id);
    }


    public static int dpToPx(float dpValue) {
        Object applyResult = PatchProxy.applyFloat(DisplayUtils.class, "3", null, dpValue);
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        float scale = DensityResources.getDisplayMetricsCompat(getAppContext().getResources()).density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 5 dp at density 2.75
        // is 13.75, plus 0.5 is 14.25, truncated to 14. Negative inputs truncate toward zero
        // instead.
        return (int) ((dpValue * scale) + 0.5f);
    }

    public static int getContentTop(View view) {
        Object applyResult = PatchProxy.applyOneRefs(view, null, DisplayUtils.class, "16");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        View rootView = view.getRootView();
        int contentTop = 0;
        // The id is looked up from the root, not from the given view, so any view in the same
        // window gives the same answer; 0 comes back when the root holds no such view.
        View contentView = rootView.findViewById(16908290);
        if (contentView != null) {
            contentTop = contentView.getTop();
        }
        return contentTop;
    }

    /**
     * Returns the left of the root's content view, relative to its parent. Returns 0 when the root
     * has no content view.
     */
    public static int getContentLeft(View view) {
        View contentView = view.getRootView().findViewById(android.R.id.content);
        return contentView != null ? contentView.getLeft() : 0;
    }

    public static String getStringWithArgs(int id, String arg) {
        Object applyResult = PatchProxy.applyIntObject(DisplayUtils.class, "8", null, id, arg);
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return getAppContext().getResources().getString(id, arg);
    }

    @NonNull
    public static View inflate(Context context, int layoutId, ViewGroup viewGroup) {
        Object applyResult = PatchProxy.applyObjectIntObject(DisplayUtils.class, "26", null, context, layoutId, viewGroup);
        if (applyResult != PatchProxyResult.class) {
            return (View) applyResult;
        }
        // Attachment follows the parent: a non-null viewGroup attaches the inflated layout to it,
        // a null one returns a detached view.
        return inflateView(LayoutInflater.from(context), layoutId, viewGroup, viewGroup != null);
    }

    @NonNull
    public static View inflateWithAttach(Context context, int layoutId, ViewGroup viewGroup, boolean attachToRoot) {
        if (PatchProxy.isSupport(DisplayUtils.class)) {
            Object applyResult = PatchProxy.applyFourRefs(context, Integer.valueOf(layoutId), viewGroup, Boolean.valueOf(attachToRoot), null, DisplayUtils.class, "27");
            if (applyResult != PatchProxyResult.class) {
                return (View) applyResult;
            }
        }
        return inflateView(LayoutInflater.from(context), layoutId, viewGroup, attachToRoot);
    }

    public static View getPreloadedView(Context context, int layoutId, ViewGroup viewGroup, boolean attachToRoot) {
        if (PatchProxy.isSupport(DisplayUtils.class)) {
            Object applyResult = PatchProxy.applyFourRefs(context, Integer.valueOf(layoutId), viewGroup, Boolean.valueOf(attachToRoot), null, DisplayUtils.class, "28");
            if (applyResult != PatchProxyResult.class) {
                return (View) applyResult;
            }
        }
        // Preloaded views are offered only when the boot count is 0; otherwise null is returned,
        // so callers need their own inflation fallback.
        if (CommonInfo.getBootCount() == 0) {
            return PreLoader.getInstance().getOrWait(context, layoutId, viewGroup, attachToRoot);
        }
        return null;
    }

    public static View inflateView(@NonNull LayoutInflater inflater, int layoutId, ViewGroup viewGroup, boolean attachToRoot) {
        if (PatchProxy.isSupport(DisplayUtils.class)) {
            Object applyResult = PatchProxy.applyFourRefs(inflater, Integer.valueOf(layoutId), viewGroup, Boolean.valueOf(attachToRoot), null, DisplayUtils.class, "24");
            if (applyResult != PatchProxyResult.class) {
                return (View) applyResult;
            }
        }
        // The boot count is read on each call and handed to LayoutInflaterUtil with the inflater's
        // own context; inflate and inflateWithAttach both reach LayoutInflaterUtil only through
        // this method.
        int bootCount = CommonInfo.getBootCount();
        return LayoutInflaterUtil.inflate(inflater.getContext(), layoutId, viewGroup, attachToRoot, null, bootCount);
    }
}
