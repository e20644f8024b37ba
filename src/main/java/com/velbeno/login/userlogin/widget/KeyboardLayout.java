/*
 * Detects whether the soft keyboard is showing by comparing the window's visible area with the
 * screen height after every global layout pass. A GlobalLayoutListener is registered when the view
 * attaches and removed when it detaches. On each pass the listener updates keyboardShowing and
 * keyboardHeight, and it notifies the KeyboardListener if one is set.
 */
package com.velbeno.login.userlogin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import activityutil.ContextActivityFinder;

public class KeyboardLayout extends LinearLayout {

    public boolean keyboardShowing = false;
    /**
     * Last height measured while the keyboard was showing; it is not reset when the keyboard
     * hides.
     */
    public int keyboardHeight = 0;
    /**
     * Cleared on detach, so a listener has to be set again after the view is reattached.
     */
    public KeyboardListener keyboardListener;
    public GlobalLayoutListener layoutListener;

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.applyVoid(this, KeyboardLayout.class, "4")) {
            return;
        }
        super.onAttachedToWindow();
        layoutListener = new GlobalLayoutListener();
        // A new listener is made on each attach, and the reference is kept so the same instance
        // can be removed on detach.
        this.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.applyVoid(this, KeyboardLayout.class, "5")) {
            return;
        }
        if (!PatchProxy.applyVoid(this, KeyboardLayout.class, "6")) {
            this.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
            keyboardListener = null;
        }
        super.onDetachedFromWindow();
    }

    public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public int screenHeight = 0;//屏幕高度

        @Override
        public void onGlobalLayout() {
            if (PatchProxy.applyVoid(this, GlobalLayoutListener.class, "2")) {
                return;
            }
            Rect rect = new Rect();
            // If no Activity is found, rect stays all zero and bottom is 0, so the full screen
            // height counts as keyboard and the pass reports showing.
            Activity activity = ContextActivityFinder.findActivity(getContext());
            if (activity != null) {
                View decorView = activity.getWindow().getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
            }
            //获取View可见区域的bottom
            int bottom = rect.bottom;
            int currentScreenHeight = getScreenHeight();

            //获取键盘大小
            int keyboard = currentScreenHeight - bottom;
            //判断键盘大小是否大于屏幕高度的1/4（超过这个高度则认为键盘弹出了）
            boolean showKeyboard = false;
            // Example: with a screen of 2000 and a visible bottom of 1200 the difference is 800,
            // which is above 500, so the keyboard counts as showing. A bottom of 1950 gives 50, so
            // it counts as hidden and keyboardHeight keeps 800. Math.abs lets a negative
            // difference count too.
            if (Math.abs(keyboard) > (currentScreenHeight / 4)) {
                showKeyboard = true;
                //键盘弹出了，将键盘大小存起来
                keyboardHeight = keyboard;
            }
            keyboardShowing = showKeyboard;
            // The callback runs on every layout pass, not only when the state flips, and it passes
            // the raw difference even when the keyboard is hidden.
            if (keyboardListener != null) {
                //通过回调监听键盘状态
                keyboardListener.onKeyboardStateChanged(showKeyboard, keyboard);
            }
        }

        // 屏幕高度首次使用时读取并缓存
        private int getScreenHeight() {
            Object result = PatchProxy.apply(this, GlobalLayoutListener.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
            // The height is read from the default display only while the cache is 0 or less, then
            // reused on later passes.
            if (screenHeight <= 0) {
                WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                screenHeight = windowManager.getDefaultDisplay().getHeight();
            }
            return screenHeight;
        }
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, KeyboardLayout.class, "2")) {
            return;
        }
    }

    public KeyboardLayout(Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, KeyboardLayout.class, "1")) {
            return;
        }
    }

    public interface KeyboardListener {
        void onKeyboardStateChanged(boolean showing, int keyboardHeight);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public KeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }
}
