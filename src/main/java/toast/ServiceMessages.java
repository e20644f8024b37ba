package toast;

import app.base2.DimensionUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ServiceMessages {

    public static class Options {
        public int duration;
        public boolean instantType;
        public boolean touchEnabled;

        public Options setDuration(int duration) {
            this.duration = duration;
            return this;
        }
    }

    static ToastUtils show(CharSequence text, Drawable icon, Options options) {
        ToastUtils.Builder builder = ToastUtils.newBuilder().text(text).setIcon(icon);
        if (options != null) {
            builder.setDuration(options.duration > 2000 ? 1 : 0);
        }
        return ToastUtils.showBuilder(builder);
    }

    public static ToastUtils show(CharSequence text) {
        return show(text, null, null);
    }

    public static ToastUtils show(int textRes) {
        return ToastUtils.show(0, textRes);
    }

    public static ToastUtils showSuccess(int textRes) {
        return showSuccess(DimensionUtils.getString(textRes));
    }

    public static ToastUtils showAlert(int textRes) {
        return showAlert(DimensionUtils.getString(textRes));
    }

    public static ToastUtils show(CharSequence text, boolean longDuration, int durationMs) {
        return show(text, null, new Options().setDuration(longDuration ? durationMs : 0));
    }

    public static ToastUtils show(Context context, CharSequence text, int duration) {
        return ToastUtils.show(0, text, duration);
    }

    public static ToastUtils showNormal(CharSequence text) {
        return show(text);
    }

    public static ToastUtils showNormal(CharSequence text, Drawable icon, Options options) {
        return show(text, icon, options);
    }

    public static ToastUtils showSuccess(CharSequence text) {
        return show(text);
    }

    public static ToastUtils showSuccess(CharSequence text, Options options) {
        return show(text, null, options);
    }

    public static ToastUtils showError(CharSequence text) {
        return show(text);
    }

    public static ToastUtils showError(CharSequence text, Options options) {
        return show(text, null, options);
    }

    public static ToastUtils showInfo(CharSequence text) {
        return show(text);
    }

    public static ToastUtils showAlert(CharSequence text) {
        return show(text);
    }

    public static ToastUtils showMessage(CharSequence text) {
        return show(text);
    }

    public static ToastUtils showToast(CharSequence text) {
        return show(text);
    }

    public static ToastUtils showToastRes(int textRes) {
        return show(textRes);
    }
}
