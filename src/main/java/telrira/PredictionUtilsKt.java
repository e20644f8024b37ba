/*
 * Static functions that take a PredictionView as their first argument. As shown, each one leaves
 * the view untouched, and isCanShow returns true for any receiver.
 */
package telrira;

import android.view.View;

public final class PredictionUtilsKt {
    public static void bindView(final PredictionView $receiver, View view) {
    }

    public static void setCanShow(final PredictionView $receiver, boolean value) {
    }

    public static boolean isCanShow(final PredictionView $receiver) {
        return true;
    }

    public static void setDesc(final PredictionView $receiver, String value) {
    }

    public static void addListener(final PredictionView $receiver, PredictionView.PredictionListener listener) {
    }
}
