package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class ViewUtils {

    public static void setVisibility(View view, int visibility, boolean animate) {
        if (view == null || view.getVisibility() == visibility) {
            return;
        }
        if (animate && visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(visibility);
            view.animate().alpha(1f).setDuration(300).start();
        } else {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void setVisibilityDirect(int visibility, View... views) {
        setVisibility(visibility, views);
    }

    public static void setViewVisibility(View view, int visibility, boolean animate) {
        setVisibility(view, visibility, animate);
    }

    public static void setVisibilityAnimated(View view, int visibility, boolean animate) {
        setVisibility(view, visibility, animate);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static Point getDisplaySize(Context context) {
        return new Point(getScreenWidth(context), getScreenHeight(context));
    }

    public static Point getScreenSize(Context context) {
        return getDisplaySize(context);
    }

    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight(context);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getFullScreenHeight(Context context) {
        return getRealScreenHeight(context);
    }

    public static int getRealHeight(Context context) {
        return getRealScreenHeight(context);
    }

    public static int getUsableScreenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getActivityHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        return decor.getHeight() > 0 ? decor.getHeight() : getScreenHeight(activity);
    }

    public static int getActivityWidth(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        return decor.getWidth() > 0 ? decor.getWidth() : getScreenWidth(activity);
    }

    public static int getWindowHeight(Activity activity) {
        return getActivityHeight(activity);
    }

    public static int getVisibleHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    public static int getKeyboardHeight(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return 0;
        }
        Rect rect = new Rect();
        View decor = activity.getWindow().getDecorView();
        decor.getWindowVisibleDisplayFrame(rect);
        int height = decor.getRootView().getHeight() - rect.bottom;
        return Math.max(height, 0);
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return pxToDp(context, px);
    }

    public static int px2dip(Context context, int px) {
        return px2dip(context, (float) px);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int px2dip(Context context, float px) {
        return pxToDp(context, px);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isNavigationBarVisible(Context context) {
        return getRealScreenHeight(context) - getScreenHeight(context) > 0;
    }

    public static boolean isLandscape(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static void applyTextStyle(TextView view, int style, boolean bold) {
        view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : style));
    }

    public static boolean shouldSkip(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    public static void showSoftInput(Context context, View view, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        if (show) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The activity that the view is shown in, or the view's own context where none is found. */
    public static Context getActivityContext(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return view.getContext();
    }

    public static void showSoftInputDelayed(Context context, View view, long delay) {
        showKeyboardDelayed(context, view, delay);
    }

    public static void showSoftInput(Context context, View view, long delay) {
        showKeyboardDelayed(context, view, delay);
    }

    public static void showKeyboard(Context context, View view, boolean show) {
        showSoftInput(context, view, show);
    }

    public static void showKeyboardDelayed(final Context context, final View view, long delay) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(context, view, true);
            }
        }, delay);
    }

    public static void requestEditFocus(Context context, View view, long delay) {
        showKeyboardDelayed(context, view, delay);
    }

    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View view = window.getCurrentFocus() != null ? window.getCurrentFocus() : window.getDecorView();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context) {
        Activity activity = getActivity(context);
        if (activity != null) {
            hideSoftInput(activity.getWindow());
        }
    }

    public static void hideKeyboard(Window window) {
        hideSoftInput(window);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput((Context) activity);
    }

    public static void hideSoftInputFromWindow(Window window) {
        hideSoftInput(window);
    }

    public static void adjustWindow(Window window) {
        hideSoftInput(window);
    }

    public static void adjustWindowForKeyboard(Window window) {
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public static void updateWindow(Window window) {
        if (window != null) {
            window.getDecorView().requestLayout();
        }
    }

    public static void refreshWindow(Window window) {
        updateWindow(window);
    }
}
