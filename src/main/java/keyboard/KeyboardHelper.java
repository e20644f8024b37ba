package keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells listeners when the soft keyboard shows or hides over a window, from how much of the
 * window's root view stays visible.
 */
public final class KeyboardHelper {

    public interface Listener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private static final Map<Listener, ViewTreeObserver.OnGlobalLayoutListener> sLayoutListeners = new HashMap<>();
    private static final Map<Listener, View> sRoots = new HashMap<>();

    public static void addListener(Window window, Listener listener) {
        addListener(window.getDecorView(), listener);
    }

    public static void addListener(View view, Listener listener) {
        detach(listener);
        View root = view.getRootView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int keyboardHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int hidden = root.getHeight() - visible.bottom;
                boolean shown = hidden > root.getHeight() / 5;
                if (shown && keyboardHeight != hidden) {
                    keyboardHeight = hidden;
                    listener.onKeyboardShown(hidden);
                } else if (!shown && keyboardHeight != 0) {
                    int height = keyboardHeight;
                    keyboardHeight = 0;
                    listener.onKeyboardHidden(height);
                }
            }
        };
        sLayoutListeners.put(listener, layoutListener);
        sRoots.put(listener, root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static void detach(Listener listener) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = sLayoutListeners.remove(listener);
        View root = sRoots.remove(listener);
        if (layoutListener != null && root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public static void removeListener(Window window, Listener listener) {
        detach(listener);
    }
}
