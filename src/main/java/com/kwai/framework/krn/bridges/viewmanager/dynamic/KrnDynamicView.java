/*
 * Holds the React children of a native view manager in a separate content view, while this outer
 * view stays GONE with nothing laid out at its own place in the tree. addView, removeView,
 * getChildCount and getChildAt are forwarded to that content view, so React's view manager treats
 * its children as this view's own. On host resume, scheduleAttach queues a
 * DynamicHostLayoutUpdater on the UI manager. attachTo moves the content, wrapped in a fresh
 * FrameLayout, into a given target, using the margins and size from setLayout and setHeight. The
 * nested content view reports its size to a SizeChangeCallback or to the UI manager, and sends
 * touches to React's event dispatcher.
 */
package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.facebook.react.bridge.CatalystInstanceAccess;
import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.uimanager.UIManagerModule;

import app.navbar.NavItem;
import app.viewmanager.display.DynamicHostLayoutUpdater;

import ui.viewops.DensityUtil;
import ui.viewops.SizeChangeCallback;
import ui.viewops.TouchErrorListener;
import ui.viewops.TouchEventHelper;

import java.util.ArrayList;
import java.util.Objects;

import com.facebook.react.uimanager.events.EventDispatcher;

import util.ViewUtils;

/**
 * ViewManager 创建的view挂载在这里
 * 1. 自身挂载在view树上
 * 2. 开始是gone的
 *
 * 而子view都挂在内容view上，这样在view树上看来某个位置会出现 contentview 里面有东西，
 * 而本层根本没view，这样方便动态设置container到不同实际view下
 */
public class KrnDynamicView extends ViewGroup implements LifecycleEventListener, NavItem {
    public ReactContext reactContext;
    public KrnDynamicContentView contentView;
    public String type;
    /**
     * Margins in px, written into the target's own layout params by attachTo.
     */
    public int marginLeft = 0;
    public int marginTop = 0;
    /**
     * When above 0, used as the content height in attachTo instead of height.
     */
    public int fixedHeight = 0;
    /**
     * In px; 0 or less makes the content MATCH_PARENT wide in attachTo.
     */
    public int width;
    public int containerMarginTop;
    public int height;//不是fixed的时候的高度
    public int bgColor;

    public KrnDynamicView(Context context) {
        super(context);
        // The cast means the view must be created with a ReactContext; any other Context throws
        // ClassCastException here.
        reactContext = (ReactContext) context;
        // Registering makes onHostResume schedule an attach and onHostDestroy release the content;
        // release removes this listener again.
        reactContext.addLifecycleEventListener(this);
        //没attach之前就是孤独的不可见view
        setVisibility(GONE);

        contentView = new KrnDynamicContentView(context);
        // 50 dp converted to px; stays in force until setHeight is called, and is ignored whenever
        // fixedHeight is above 0.
        height = ViewUtils.dip2px(context, 50.0F);//先默认一个高度
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The content sits under another parent, so it has to be pulled out explicitly; detaching
        // this view alone would leave it on screen.
        detachContent();
    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostResume() {
        // Each resume queues one more attach pass; nothing is scheduled on pause.
        scheduleAttach();
    }

    @Override
    public void onHostDestroy() {
        release();
    }

    public void release() {
        reactContext.removeLifecycleEventListener(this);
        detachContent();
    }

    /**
     * contentview的parent将变为null
     */
    public final void detachContent() {
        UiThreadUtil.assertOnUiThread();
        // getContentView makes the content the only child of its wrapper, so removing index 0 of
        // that parent takes the content out.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent !=  null) {
            parent.removeViewAt(0);
        }
    }

    /**
     * 更新【一次】
     */
    public void scheduleAttach() {
        UiThreadUtil.assertOnUiThread();
        UIManagerModule uiManager = reactContext.getNativeModule(UIManagerModule.class);
        // Without a UIManagerModule no attach is scheduled and the content stays where it is.
        if (uiManager != null) {
            uiManager.addUIBlock(new DynamicHostLayoutUpdater(this));
        }
    }

    public View getContentView() {
        // A new wrapper is built on each call; the content is first removed from any old parent
        // because Android refuses to add a view that still has one.
        FrameLayout wrapper = new FrameLayout(getContext());
        if (contentView != null && contentView.getParent() !=  null) {
            ((ViewGroup)contentView.getParent()).removeView(contentView);
        }
        wrapper.addView(contentView);
        return wrapper;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void dispatchProvideStructure(ViewStructure structure) {
        // Structure for autofill and assist is taken from the content, since this view holds no
        // children.
        contentView.dispatchProvideStructure(structure);
    }

    @Override
    public void addView(View child, int index) {
        UiThreadUtil.assertOnUiThread();
        // Children never become real children of this view; they are added only to the content
        // view.
        contentView.addView(child, index);
    }

    /**
     * 以下代理到内容view上
     */
    @Override
    public int getChildCount() {
        return contentView.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return contentView.getChildAt(index);
    }

    /**
     * Left empty, together with the false below, so the GONE outer view adds nothing to
     * accessibility.
     */
    @Override
    public void addChildrenForAccessibility(ArrayList<View> outChildren) {
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        //禁用底层无用的children
        return false;
    }

    /**
     * No real children are held here, so there is nothing to position.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }


    @Override
    public void removeView(View view) {
        UiThreadUtil.assertOnUiThread();
        contentView.removeView(view);
    }

    @Override
    public void removeViewAt(int index) {
        UiThreadUtil.assertOnUiThread();
        // The index is resolved through the forwarded getChildAt, then the child is removed by
        // reference from the content view.
        View child = getChildAt(index);
        contentView.removeView(child);
    }

    /**
     * 递归查找第一个 KrnDynamicView
     */
    public static View findContainer(View realRoot) {
        // Depth-first, in child order; returns the first match or null when none is found.
        if (realRoot instanceof KrnDynamicView) {
            return realRoot;
        }
        if (realRoot instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) realRoot;
            for (int i=0; i<root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                View found = findContainer(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void attachTo(ViewGroup target) {
        UiThreadUtil.assertOnUiThread();
        if (target == null) {
            return;
        }
        // A view may have only one parent, so this view is first taken off any parent it still
        // has.
        if (getParent() !=  null) {
            ((ViewGroup)getParent()).removeView(this);
        }

        // Clears whatever the target held, including a wrapper from an earlier attach.
        target.removeAllViews();

        // The target must already carry MarginLayoutParams; any other kind throws
        // ClassCastException here. The margins are changed in place.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
        marginLayoutParams.leftMargin = marginLeft;
        marginLayoutParams.topMargin = marginTop;

        // Moves the content out of any earlier wrapper into a new one, which then takes the
        // background color and this view's alpha.
        View content = this.getContentView();
        content.setBackgroundColor(bgColor);
        content.setAlpha(getAlpha());
        // For example, after setLayout(10, 20, 0, 120) the width is 0, so the content gets
        // MATCH_PARENT width and the px value of 120 dp as height; with no setLayout it gets
        // MATCH_PARENT by the default 50 dp height.
        target.addView(content, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, fixedHeight > 0 ? fixedHeight : height));
    }

    /**
     * 递归查找 tag 等于指定字符串资源的第一个 view
     */
    public static View findTaggedView(View realRoot) {
        // Matches by equals against a string resource, so a view with no tag never matches.
        if (Objects.equals(realRoot.getTag(), realRoot.getResources().getString(2131761361))) {
            return realRoot;
        }
        if (realRoot instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) realRoot;
            for (int i=0; i<root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                View found = findTaggedView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static class KrnDynamicContentView extends com.facebook.react.views.view.ReactViewGroup implements TouchErrorListener {

        /**
         * Set when a size arrives before any child exists; addView then sends the size again.
         */
        public boolean pendingSize = false;
        /**
         * Once sendSizeEvent has stored a callback, every later size goes to it rather than to the
         * UI manager.
         */
        public SizeChangeCallback sizeCallback;
        public int viewWidth;
        public int viewHeight;
        public TouchEventHelper touchHelper;

        public KrnDynamicContentView(Context context) {
            super(context);
            pendingSize = false;
            touchHelper = new TouchEventHelper(this);
        }

        public final boolean hasMultiRootFilter() {
            // Without a catalyst instance the filter counts as off.
            if (getReactContext().hasCatalystInstance()) {
                return CatalystInstanceAccess.getMultiReactRootViewDispatcherFilter(getReactContext().getCatalystInstance());
            } else {
                return false;
            }
        }

        public final void notifySizeIfNeeded() {
            if (getChildCount() > 0) {
                pendingSize = false;
                // The size belongs to the node of the first child, so its id is read here on the
                // UI thread before the work moves to the native modules thread.
                int viewId = getChildAt(0).getId();
                if (sizeCallback != null) {
                    sendSizeEvent(sizeCallback, viewWidth, viewHeight);
                } else {
                    ReactContext reactContext = getReactContext();
                    if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
                        // updateNodeSize is run on the native modules queue thread; nothing is
                        // sent when there is no active catalyst instance.
                        reactContext.runOnNativeModulesQueueThread(
                                new GuardedRunnable(reactContext) {
                                    @Override
                                    public void runGuarded() {
                                        getReactContext()
                                                .getNativeModule(UIManagerModule.class)
                                                .updateNodeSize(viewId, viewWidth, viewHeight);
                                    }
                                });
                    }
                }
            } else {
                pendingSize = true;
            }
        }
        public final EventDispatcher getEventDispatcher() {
            return getReactContext().getNativeModule(UIManagerModule.class).getEventDispatcher();
        }

        public ReactContext getReactContext() {
            return (ReactContext) getContext();
        }

        @Override
        public void onError(Throwable e) {
            // handleException takes an Exception, so any Throwable is wrapped first.
            getReactContext().handleException(new RuntimeException(e));
        }

        @Override
        public void onTouch(MotionEvent event) {
            touchHelper.handleTouch(event, getEventDispatcher());
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // The touch helper sees each intercepted event, while the decision to intercept stays
            // with the superclass.
            touchHelper.handleIntercept(event, getEventDispatcher(), hasMultiRootFilter());
            return super.onInterceptTouchEvent(event);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // In case when there is no children interested in handling touch event, we return true from
            // the root view in order to receive subsequent events related to that gesture
            touchHelper.handleIntercept(event, getEventDispatcher(), hasMultiRootFilter());
            super.onTouchEvent(event);
            return true;
        }

        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            super.addView(child, index, params);
            // Sends a size that came in while no child existed.
            if (pendingSize) {
                notifySizeIfNeeded();
            }
        }

        public void sendSizeEvent(SizeChangeCallback callback, int width, int height) {
            // Storing the callback routes all later notifySizeIfNeeded calls here.
            this.sizeCallback = callback;
            WritableMap result = new WritableNativeMap();
            // Sizes arrive in px and are handed on in dp under the screenWidth and screenHeight
            // keys.
            result.putDouble("screenWidth", DensityUtil.toDp(width));
            result.putDouble("screenHeight", DensityUtil.toDp(height));
            callback.onSizeChange(result);
        }

        @Override
        public void onSizeChanged(int w, int h, int ow, int oh) {
            super.onSizeChanged(w, h, ow, oh);
            // The px size is stored first, so the notifySizeIfNeeded call after it and any later
            // one send this size.
            viewWidth = w;
            viewHeight = h;
            notifySizeIfNeeded();
        }
    }

    public void setHeight(int newHeight) {
        // Takes dp; the px result is used by attachTo when fixedHeight is 0 or less.
        height = ViewUtils.dip2px(getContext(), newHeight);
    }
    /** The place and size of the content in its target, given in dp; a size of 0 keeps the default. */
    public void setLayout(double x, double y, double width, double height) {
        marginLeft = ViewUtils.dip2px(getContext(), (float) x);
        marginTop = ViewUtils.dip2px(getContext(), (float) y);
        this.width = ViewUtils.dip2px(getContext(), (float) width);
        fixedHeight = ViewUtils.dip2px(getContext(), (float) height);
    }

    /** Hands the display size, in dp, to the view's state, for the content to lay itself out within it. */
    public void setSafeInsets(StateWrapper stateWrapper, int displayWidth, int displayHeight) {
        // With no state wrapper the call does nothing.
        if (stateWrapper == null) {
            return;
        }
        JavaOnlyMap state = new JavaOnlyMap();
        // Uses the same keys and dp units as sendSizeEvent.
        state.putDouble("screenWidth", DensityUtil.toDp(displayWidth));
        state.putDouble("screenHeight", DensityUtil.toDp(displayHeight));
        stateWrapper.updateState(state);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
    public void setVisible(boolean visible) {
        if (contentView != null) {
            // Visibility goes to the content, because this outer view stays GONE.
            contentView.setVisibility(visible ? VISIBLE : GONE);
        }
    }
    public void setContainerMarginTop(int margin) {
        // Takes dp and stores px.
        containerMarginTop = ViewUtils.dip2px(getContext(), margin);
    }

    public final Activity getCurrentActivity() {
        // React gives null here when no activity is current.
        return ((ReactContext) getContext()).getCurrentActivity();
    }
}
