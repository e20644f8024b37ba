/*
 * Decides at each ACTION_DOWN whether a touch gesture stays with this layout's own children or is
 * forwarded to targetView in screen coordinates. The gesture stays local when no view tagged
 * "krn_gesture_event_consume_tag" exists, or when the touch lands inside one. In the debug
 * condition, it also stays local when the touch lands on the debug info overlay. Otherwise the
 * events go to targetView. consumingGesture carries the decision through the rest of the gesture.
 * With no targetView set, the layout behaves like a plain FrameLayout.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import viewtag.ViewFinder;

/**
 * 多tab 使用的fg的layout
 */
public class KrnMultiTabGestureEventFgLayout extends KrnMultiTabFrameLayout{
    /**
     * Receives forwarded events. While it is null, nothing is forwarded.
     */
    public View targetView;
    /**
     * True while the current gesture stays with this layout's children. It is cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    public boolean consumingGesture = false;
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
    public KrnMultiTabGestureEventFgLayout(@NonNull Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, KrnMultiTabGestureEventFgLayout.class, "1")) {
            return;
        }

        this.consumingGesture = false;

    }

    public KrnMultiTabGestureEventFgLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, KrnMultiTabGestureEventFgLayout.class, "2")) {
            return;
        }

        this.consumingGesture = false;
    }

    /**
     * 递归查找调试信息浮层 View
     */
    public final View findDebugInfoView(View view) {
        Object result = PatchProxy.applyOneRefs(view, this, KrnMultiTabGestureEventFgLayout.class, "9");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }

        // Matches any class whose name contains "KrnDebugInfoHandler$", meaning nested or
        // anonymous classes of that handler. The search is depth-first and returns the first match
        // in child order.
        if (view != null && view.getClass().getName().contains("KrnDebugInfoHandler$")) {
            return view;
        }

        // 如果是 ViewGroup 递归查找
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                View debugInfoView = findDebugInfoView(child);
                if (debugInfoView != null) {
                    return debugInfoView;
                }
            }
        }

        return null;
    }


    /**
     * 事件代理，触摸事件发生在转发到 RN 页面前
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Object result = PatchProxy.applyOneRefs(ev, this, KrnMultiTabGestureEventFgLayout.class, "5");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }
        // 不主动触发RN 手势事件
        if (this.targetView == null) {
            return super.dispatchTouchEvent(ev);
        }

        if(consumingGesture){
            // The gesture's final event clears the flag, but that same event still goes to the
            // children.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                consumingGesture = false;
            }
            return super.dispatchTouchEvent(ev);
        }


        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Searched afresh on every down across the whole subtree, including this layout
            // itself.
            List<View> viewList = this.findViewsByTag(this, "krn_gesture_event_consume_tag");
            /**
             * 检查viewList中是否包含包含了消费手势的View并且在手势事件范围内有效
             */
            if (viewList == null || viewList.size() <= 0) {
                // With no tagged views at all, the gesture stays local rather than being
                // forwarded.
                consumingGesture = true;
                return super.dispatchTouchEvent(ev);
            }

            boolean isConsumingView = false;
            Object consumeResult = PatchProxy.applyTwoRefs(viewList, ev, this, KrnMultiTabGestureEventFgLayout.class, "7");
            if (consumeResult != PatchProxyResult.class) {
                isConsumingView = (boolean) consumeResult;
            } else {
                // Example: a tagged view at screen position (0,100) that is 300x50 covers x 0 to
                // 300 and y 100 to 150. A down at raw (150,120) falls inside it, so the gesture
                // stays local.
                if (viewList.size() > 0) {
                    for (View view : viewList) {
                        if (isEventInView(view, ev)) {
                            isConsumingView = true;
                            break;
                        }
                    }
                }

                if (!isConsumingView) {
                    Object debugResult = PatchProxy.apply(this, KrnMultiTabGestureEventFgLayout.class, "8");
                    // The debug overlay can only claim the gesture when the debug condition holds.
                    if (debugResult != PatchProxyResult.class ? !((boolean) debugResult)
                            : SystemUtil.isDebugEnvironment() || AppContextHolder.VERSION.endsWith("99999")) {
                        // 调试环境下允许拖动调试信息浮层
                        View debugInfoView = this.findDebugInfoView(this);
                        if (debugInfoView != null && isEventInView(debugInfoView, ev)) {
                            isConsumingView = true;
                        }
                    }
                }
            }

            if (isConsumingView) {
                consumingGesture = true;
                return super.dispatchTouchEvent(ev);
            }

        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A down that was not claimed leaves the flag false, so the following move and up
            // events skip the check above and are forwarded.
            consumingGesture = false;
        }

        // 复制事件用于转发，坐标改为屏幕坐标
        MotionEvent eventToForward = MotionEvent.obtain(ev);
        eventToForward.setLocation(eventToForward.getRawX(), eventToForward.getRawY());

        // 消费事件
        if (this.targetView != null) {
            // targetView's own handled result becomes this layout's return value.
            boolean handled = this.targetView.dispatchTouchEvent(eventToForward);
            eventToForward.recycle();
            return handled;
        }
        eventToForward.setLocation(eventToForward.getRawX(), eventToForward.getRawY());
        eventToForward.recycle();

        return super.dispatchTouchEvent(ev);

    }

    public final boolean isEventInView(View view, MotionEvent ev) {
        Object result = PatchProxy.applyTwoRefs(view, ev, this, KrnMultiTabGestureEventFgLayout.class, "6");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        if (view == null) {
            return false;
        }

        // Compares raw screen coordinates against the view's on-screen rectangle, and both edges
        // count as inside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int x = location[0];
        int y = location[1];

        return ev.getRawX() >= x && ev.getRawX() <= x + view.getWidth() && ev.getRawY() >= y && ev.getRawY() <= y + view.getHeight();
    }

    /**
     * 递归收集 tag 包含 targetTag 的 View
     */
    public final List<View> findViewsByTag(View view, String targetTag) {
        Object result = PatchProxy.applyTwoRefs(view, targetTag, this, KrnMultiTabGestureEventFgLayout.class, "10");
        if (result != PatchProxyResult.class) {
            return (List<View>) result;
        }


        // Children are collected before the view itself, in child order. The tag matches by
        // substring, so any tag string that contains targetTag qualifies, and views without a tag
        // string are skipped.
        List<View> viewList = new ArrayList<>();

        // 如果是 ViewGroup 递归查找
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                viewList.addAll(this.findViewsByTag(viewGroup.getChildAt(i), targetTag));
            }
        }

        // 检查当前 View 是否有匹配的 tag
        if (view != null) {
            String tag = ViewFinder.getTagString(view);
            if (tag != null && tag.contains(targetTag)) {
                viewList.add(view);
            }
        }

        return viewList;
    }

}
