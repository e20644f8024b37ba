package toast;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {

    private static ToastBuilder defaultBuilder = new ToastBuilder();
    // Told of every toast that shows, besides the toast's own callback.
    private static Callback hook;

    private final ToastBuilder builder;
    private View view;

    public ToastUtils(ToastBuilder builder) {
        this.builder = builder;
    }

    public ToastBuilder getBuilder() {
        return builder;
    }

    public View getView() {
        return view;
    }

    public interface LayoutBinder {
        void bind(View view, ToastBuilder builder);
    }

    public interface Callback {
        void onShow(View view);
    }

    public static class Builder {
        CharSequence text;
        Drawable icon;
        int duration;
        int layoutRes;
        int style;
        boolean cancelable;
        boolean addToWindow;
        boolean showIcon;
        // Whether showIcon was set by the caller rather than left at its default.
        boolean showIconSet;
        Callback callback;
        LayoutBinder layoutBinder;

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setText(CharSequence text) {
            return text(text);
        }

        public CharSequence getText() {
            return text;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }

        public boolean isShowIcon() {
            return showIcon;
        }

        public boolean isShowIconSet() {
            return showIconSet;
        }

        public Builder setShowIcon(boolean showIcon) {
            this.showIcon = showIcon;
            this.showIconSet = true;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setLayoutId(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAddToWindow(boolean addToWindow) {
            this.addToWindow = addToWindow;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setLayoutBinder(LayoutBinder layoutBinder) {
            this.layoutBinder = layoutBinder;
            return this;
        }
    }

    public static class ToastBuilder extends Builder {
    }

    public static ToastBuilder newBuilder() {
        ToastBuilder builder = new ToastBuilder();
        builder.layoutRes = defaultBuilder.layoutRes;
        builder.layoutBinder = defaultBuilder.layoutBinder;
        return builder;
    }

    public static void setDefaultBuilder(ToastBuilder builder) {
        defaultBuilder = builder;
    }

    public static void setHook(Callback toastHook) {
        hook = toastHook;
    }

    static Context context() {
        return ActivityThread.currentApplication();
    }

    public static ToastUtils showBuilder(final Builder builder) {
        final ToastUtils toast = new ToastUtils(builder instanceof ToastBuilder ? (ToastBuilder) builder : null);
        final Context context = context();
        if (context == null || builder.text == null) {
            return toast;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast shown = Toast.makeText(context, builder.text, builder.duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.view = shown.getView();
                if (toast.view != null && builder.layoutBinder != null && toast.builder != null) {
                    builder.layoutBinder.bind(toast.view, toast.builder);
                }
                shown.show();
                if (builder.callback != null) {
                    builder.callback.onShow(toast.view);
                }
                if (hook != null) {
                    hook.onShow(toast.view);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
        return toast;
    }

    public static ToastUtils show(int style, Builder builder) {
        builder.style = style;
        return showBuilder(builder);
    }

    public static ToastUtils show(int style, CharSequence text, int duration) {
        return show(style, newBuilder().text(text).setDuration(duration));
    }

    public static ToastUtils show(int style, CharSequence text, boolean addToWindow) {
        return show(style, newBuilder().text(text).setAddToWindow(addToWindow));
    }

    public static ToastUtils show(int style, CharSequence text) {
        return show(style, text, 0);
    }

    public static ToastUtils show(int style, int textRes) {
        Context context = context();
        return context == null ? new ToastUtils(null) : show(style, context.getString(textRes));
    }

    public static ToastUtils showToast(int style, int textRes) {
        return show(style, textRes);
    }

    public static ToastUtils showToast(int style, int textRes, Object... formatArgs) {
        Context context = context();
        return context == null ? new ToastUtils(null) : show(style, context.getString(textRes, formatArgs));
    }

    public static ToastUtils showToast(int style, CharSequence text) {
        return show(style, text);
    }

    public static ToastUtils showText(int style, CharSequence text) {
        return show(style, text);
    }

    public static ToastUtils showToastMessage(int style, CharSequence text) {
        return show(style, text);
    }

    public static ToastUtils showError(int style, CharSequence text) {
        return show(style, text);
    }

    public static ToastUtils applyStyle(int style, CharSequence text) {
        return show(style, text);
    }

    public static ToastUtils showMessage(int style, CharSequence text) {
        return show(style, text);
    }

    public static ToastUtils showMessage(int style, int textRes) {
        return show(style, textRes);
    }

    public static ToastUtils showRes(int style, int textRes) {
        return show(style, textRes);
    }

    public static ToastUtils showTip(int style, int textRes) {
        return show(style, textRes);
    }

    public static ToastUtils showTextRes(int style, int textRes) {
        return show(style, textRes);
    }

    public static ToastUtils showStringRes(int style, int textRes) {
        return show(style, textRes);
    }

    public static ToastUtils applyStyleRes(int style, int textRes) {
        return show(style, textRes);
    }

    public static ToastUtils showWithDuration(int style, CharSequence text, int duration) {
        return show(style, text, duration);
    }

    public static ToastUtils showTextFlagged(int style, CharSequence text, Boolean longDuration) {
        return show(style, text, Boolean.TRUE.equals(longDuration) ? 1 : 0);
    }

    public static ToastUtils showStringResFlagged(int style, int textRes, Boolean longDuration) {
        Context context = context();
        return context == null ? new ToastUtils(null) : showTextFlagged(style, context.getString(textRes), longDuration);
    }

    public static ToastUtils showWithArgs(int formatRes, int argRes, CharSequence detail) {
        Context context = context();
        return context == null ? new ToastUtils(null) : show(0, context.getString(formatRes, context.getString(argRes), detail));
    }
}
