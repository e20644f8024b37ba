/*
 * Abstract base for an action bar. Subclasses supply most behaviour through abstract methods,
 * while a group of methods have bodies that do nothing or return false or null, so a subclass
 * overrides only those it supports. The nested LayoutParams carries a gravity value for custom
 * views placed in the bar. The deprecated navigation-mode constants, the Tab type and the listener
 * interfaces belong to the older list and tab navigation API.
 */
package app.appcompat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.view.ActionMode;
import androidx.annotation.NonNull;
import app.eventindex.ResourceIds;

public abstract class ActionBar {

    /**
     * The three deprecated navigation modes are the distinct values 0, 1 and 2. Any code that
     * stores a mode should keep to these values.
     */
    @Deprecated
    public static final int NAVIGATION_MODE_STANDARD = 0;
    @Deprecated
    public static final int NAVIGATION_MODE_LIST = 1;
    @Deprecated
    public static final int NAVIGATION_MODE_TABS = 2;

    public abstract void l0(int resId);

    public abstract void o0();

    public abstract void X(boolean visible);

    public abstract void W(boolean customized);

    public abstract void V(boolean canGoHome);

    public abstract void U(int options, int mask);

    public abstract void T(int resId);

    public abstract void S(boolean set);

    public abstract void c0(Drawable logo);

    public abstract void b0(int resId);

    public abstract void e0(int resId);

    public abstract void f0(Drawable icon);

    public abstract void k0(CharSequence title);

    public abstract void m0(CharSequence title);

    @Deprecated
    public abstract void g0(int mode);

    @Deprecated
    public abstract void h0(int index);

    @Deprecated
    public abstract void d0(SpinnerAdapter adapter, OnNavigationListener listener);

    @Deprecated
    public interface OnNavigationListener {
        boolean a(int itemPosition, long itemId);
    }

    public interface OnModeChangedListener {
        void a(boolean actionMode);
    }


    /**
     * Margin layout parameters plus a gravity field. Which constructor runs decides what gravity
     * ends up as, so a new constructor must set it on purpose.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * The starting value is NO_GRAVITY. Only the constructor that copies from a plain
         * ViewGroup.LayoutParams keeps this value.
         */
        public int gravity = Gravity.NO_GRAVITY;

        /**
         * Delegates with width WRAP_CONTENT and height MATCH_PARENT. For example,
         * LayoutParams(Gravity.END) gives a wrap-content width, a match-parent height and END
         * gravity.
         */
        public LayoutParams(int gravity) {
            this(WRAP_CONTENT, MATCH_PARENT, gravity);
        }

        /**
         * With only a size given, gravity becomes CENTER_VERTICAL | START, not NO_GRAVITY.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
            this.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        /**
         * Java picks an overload by the static type of the argument. An ActionBar.LayoutParams
         * passed in as a ViewGroup.LayoutParams therefore lands here, and its gravity is lost (it
         * stays NO_GRAVITY).
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Copies size and margins through the superclass, then gravity. This is the only
         * constructor that keeps the source's gravity.
         */
        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(@NonNull Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reads gravity from index 0 of the styleable array. When the attribute is absent it
            // falls back to NO_GRAVITY.
            TypedArray a = c.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.layoutParamsAttrs);
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            // The TypedArray is released only after the value is read. Reading from it after
            // recycle is not allowed.
            a.recycle();
        }
    }

    @Deprecated
    public abstract int w();

    @Deprecated
    public abstract int q();

    @Deprecated
    public abstract Tab v(int position);

    @Deprecated
    public abstract void L(int index);

    @Deprecated
    public abstract int r();

    @Deprecated
    public abstract Tab t();

    @Deprecated
    public abstract int s();

    @Deprecated
    public abstract void j(Tab tab, boolean setSelected);

    @Deprecated
    public abstract void h(Tab tab, int position);

    @Deprecated
    public abstract void i(Tab tab, int position, boolean setSelected);

    @Deprecated
    public abstract void g(Tab tab);

    @Deprecated
    public abstract void M(Tab tab);

    @Deprecated
    public abstract void K(Tab tab);

    @Deprecated
    public abstract Tab C();

    public abstract int o();

    @Deprecated
    public static abstract class Tab {
        public abstract int d();

        public abstract Drawable c();

        public abstract CharSequence f();

        public abstract CharSequence a();

        public abstract View b();

        public abstract Tab k(View view);

        public abstract Tab o(Object data);

        public abstract void g();

        public abstract Tab q(CharSequence title);

        public abstract Tab i(CharSequence contentDesc);

        public abstract Tab h(int resId);

        public abstract Tab m(Drawable icon);

        public abstract Object e();

        public abstract Tab p(int layoutResId);

        public abstract Tab l(int resId);

        public abstract Tab j(int resId);

        public abstract Tab n(OnMenuVisibilityListener listener);
    }

    @Deprecated
    public interface OnMenuVisibilityListener {

        void a(Tab tab, androidx.fragment.app.FragmentTransaction ft);

        void b(Tab tab, androidx.fragment.app.FragmentTransaction ft);

        void c(Tab tab, androidx.fragment.app.FragmentTransaction ft);
    }

    public abstract int p();

    public abstract void N(Drawable drawable);

    public abstract View n();

    public abstract void P(View view);

    public abstract void Q(View view, LayoutParams layoutParams);

    public abstract void Y(boolean enable);

    /**
     * Does nothing by default, as do a0, n0, R, m, E, i0 and D.
     */
    public void Z(int resId) {

    }

    public void a0(Drawable drawable) {

    }

    public abstract CharSequence u();
    public abstract CharSequence y();

    public void n0(CharSequence s) {
        // Default implementation, do nothing unless it's overridden
    }

    public void R(boolean content) {
    }

    public void m(boolean b) {
    }

    /**
     * Returns false unless a subclass overrides it. A, k, l, F and G also return false by default.
     */
    public boolean H() {
        return false;
    }

    public void E() {
        // Default implementation, do nothing unless it's overridden
    }

    public boolean A() {
        // Default implementation, do nothing unless it's overridden
        return false;
    }

    public abstract boolean B();

    public void i0(boolean hide) {

    }


    /**
     * Returns null by default, so callers must handle a null Context unless a subclass provides
     * one.
     */
    public Context x() {
        // Default implementation, do nothing unless it's overridden
        return null;
    }

    public boolean k() {
        // Default implementation, do nothing unless it's overridden
        return false;
    }

    public abstract void z();


    /**
     * Returns null by default, whatever callback is passed.
     */
    public ActionMode p0(ActionMode.Callback callback) {
        return null;
    }


    public boolean F(int keyCode, KeyEvent event) {
        // Default implementation, do nothing unless it's overridden
        return false;
    }

    public boolean G(KeyEvent event) {
        // Default implementation, do nothing unless it's overridden
        return false;
    }

    public boolean l() {
        return false;
    }

    public void D(Configuration newConfig) {
        // Default implementation, do nothing unless it's overridden
    }

    @Deprecated
    public abstract void I();

    public abstract void J(OnModeChangedListener listener);

    public abstract void f(OnModeChangedListener listener);

    public abstract void O(int resId);

    public abstract void j0(int resId);

}
